/*
 * Marshals an IterDeconConfig array as an unsigned 32-bit count followed by each config through
 * IterDeconConfigHelper; getCachedConfigs replies take this form.
 */
package edu.sc.seis.IfReceiverFunction;

/**
 * Helper class for : IterDeconConfigSeq
 */
public final class IterDeconConfigSeqHelper {
    public static IterDeconConfig[] read(org.omg.CORBA.portable.InputStream in) {
	// The stream's count sizes the array, so an empty reply comes back as a zero-length array, not
	// null.
	IterDeconConfig[] result = new IterDeconConfig[in.read_ulong()];
	for (int i = 0; i < result.length; i++)
	    result[i] = IterDeconConfigHelper.read(in);
	return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, IterDeconConfig[] val) {
	out.write_ulong(val.length);
	for (int i = 0; i < val.length; i++)
	    IterDeconConfigHelper.write(out, val[i]);
    }
}
