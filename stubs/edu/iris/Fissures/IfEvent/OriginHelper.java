package edu.iris.Fissures.IfEvent;

/**
 * Stand-in helper for the Fissures Origin struct: marshals its fields in declaration order.
 */
public final class OriginHelper {
    public static Origin read(org.omg.CORBA.portable.InputStream in) {
	return new Origin(in.read_string(), in.read_string());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, Origin val) {
	out.write_string(val.id);
	out.write_string(val.origin_time);
    }
}
