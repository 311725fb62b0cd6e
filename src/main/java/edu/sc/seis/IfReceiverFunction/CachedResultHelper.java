/*
 * Marshals a CachedResult field by field in declaration order, handing each struct and sequence to
 * its own helper and writing the match values as CDR floats and the bump counts and SOD config id
 * as CDR longs, which are 32-bit and map to Java int. read must consume exactly what write
 * produced and in the same order, so a change to one side needs the matching change to the other.
 */
package edu.sc.seis.IfReceiverFunction;

import edu.iris.Fissures.IfEvent.EventAttrHelper;
import edu.iris.Fissures.IfEvent.OriginHelper;
import edu.iris.Fissures.IfSeismogramDC.LocalSeismogramHelper;
import edu.iris.Fissures.IfSeismogramDC.LocalSeismogramSeqHelper;

/**
 * Helper class for : CachedResult
 */
public final class CachedResultHelper {
    public static CachedResult read(org.omg.CORBA.portable.InputStream in) {
	// Java evaluates the constructor's arguments left to right, so reading them in argument order
	// consumes the stream in the same order that write emits it.
	return new CachedResult(OriginHelper.read(in), EventAttrHelper.read(in),
				IterDeconConfigHelper.read(in), ChannelSeqHelper.read(in),
				LocalSeismogramSeqHelper.read(in),
				LocalSeismogramHelper.read(in), in.read_float(), in.read_long(),
				LocalSeismogramHelper.read(in), in.read_float(), in.read_long(),
				in.read_long());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, CachedResult val) {
	OriginHelper.write(out, val.origin);
	EventAttrHelper.write(out, val.event_attr);
	IterDeconConfigHelper.write(out, val.config);
	ChannelSeqHelper.write(out, val.channels);
	LocalSeismogramSeqHelper.write(out, val.original);
	LocalSeismogramHelper.write(out, val.radial);
	out.write_float(val.radialMatch);
	// Bump counts and the SOD config id travel as 32-bit longs, the width that read_long expects
	// on the other side.
	out.write_long(val.radialBump);
	LocalSeismogramHelper.write(out, val.transverse);
	out.write_float(val.transverseMatch);
	out.write_long(val.transverseBump);
	out.write_long(val.sodConfigId);
    }
}
