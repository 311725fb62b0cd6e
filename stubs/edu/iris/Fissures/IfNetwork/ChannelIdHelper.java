package edu.iris.Fissures.IfNetwork;

/**
 * Stand-in helper for the Fissures ChannelId struct: marshals its codes in declaration order.
 */
public final class ChannelIdHelper {
    public static ChannelId read(org.omg.CORBA.portable.InputStream in) {
	return new ChannelId(in.read_string(), in.read_string(), in.read_string(), in.read_string());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, ChannelId val) {
	out.write_string(val.network_code);
	out.write_string(val.station_code);
	out.write_string(val.site_code);
	out.write_string(val.channel_code);
    }
}
