package edu.iris.Fissures.IfSeismogramDC;

/**
 * Stand-in helper for the Fissures LocalSeismogram sequence.
 */
public final class LocalSeismogramSeqHelper {
    public static LocalSeismogram[] read(org.omg.CORBA.portable.InputStream in) {
	LocalSeismogram[] result = new LocalSeismogram[in.read_ulong()];
	for (int i = 0; i < result.length; i++)
	    result[i] = LocalSeismogramHelper.read(in);
	return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, LocalSeismogram[] val) {
	out.write_ulong(val.length);
	for (int i = 0; i < val.length; i++)
	    LocalSeismogramHelper.write(out, val[i]);
    }
}
