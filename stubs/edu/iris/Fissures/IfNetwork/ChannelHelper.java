package edu.iris.Fissures.IfNetwork;

/**
 * Stand-in helper for the Fissures Channel struct.
 */
public final class ChannelHelper {
    public static Channel read(org.omg.CORBA.portable.InputStream in) {
	return new Channel(ChannelIdHelper.read(in), in.read_string());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, Channel val) {
	ChannelIdHelper.write(out, val.id);
	out.write_string(val.name);
    }
}
