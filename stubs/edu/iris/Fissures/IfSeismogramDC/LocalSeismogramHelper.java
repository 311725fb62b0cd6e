package edu.iris.Fissures.IfSeismogramDC;

/**
 * Stand-in helper for the Fissures LocalSeismogram: the samples go as a counted float sequence.
 */
public final class LocalSeismogramHelper {
    public static LocalSeismogram read(org.omg.CORBA.portable.InputStream in) {
	LocalSeismogram result = new LocalSeismogram(in.read_string(),
		edu.iris.Fissures.IfNetwork.ChannelIdHelper.read(in), new float[in.read_ulong()]);
	in.read_float_array(result.data, 0, result.data.length);
	return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, LocalSeismogram val) {
	out.write_string(val.id);
	edu.iris.Fissures.IfNetwork.ChannelIdHelper.write(out, val.channel_id);
	out.write_ulong(val.data.length);
	out.write_float_array(val.data, 0, val.data.length);
    }
}
