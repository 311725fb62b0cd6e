/*
 * Marshals an IterDeconConfig as float gwidth, 32-bit long maxBumps and float tol, in that order.
 */
package edu.sc.seis.IfReceiverFunction;

/**
 * Helper class for : IterDeconConfig
 */
public final class IterDeconConfigHelper {
    public static IterDeconConfig read(org.omg.CORBA.portable.InputStream in) {
	// The arguments are evaluated left to right, which matches the order that write uses.
	return new IterDeconConfig(in.read_float(), in.read_long(), in.read_float());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, IterDeconConfig val) {
	out.write_float(val.gwidth);
	out.write_long(val.maxBumps);
	out.write_float(val.tol);
    }
}
