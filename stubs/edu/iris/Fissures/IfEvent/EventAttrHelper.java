package edu.iris.Fissures.IfEvent;

/**
 * Stand-in helper for the Fissures EventAttr struct.
 */
public final class EventAttrHelper {
    public static EventAttr read(org.omg.CORBA.portable.InputStream in) {
	return new EventAttr(in.read_string());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, EventAttr val) {
	out.write_string(val.name);
    }
}
