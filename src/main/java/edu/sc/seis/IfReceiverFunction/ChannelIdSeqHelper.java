/*
 * Marshals a ChannelId array as a CDR sequence: an unsigned 32-bit count followed by each id
 * through ChannelIdHelper, so an empty array is written as just a count of 0.
 */
package edu.sc.seis.IfReceiverFunction;

import edu.iris.Fissures.IfNetwork.ChannelId;
import edu.iris.Fissures.IfNetwork.ChannelIdHelper;

/**
 * Helper class for : ChannelIdSeq
 */
public final class ChannelIdSeqHelper {
    public static ChannelId[] read(org.omg.CORBA.portable.InputStream in) {
	// The count read from the stream sets the array length before any element is read.
	ChannelId[] result = new ChannelId[in.read_ulong()];
	for (int i = 0; i < result.length; i++)
	    result[i] = ChannelIdHelper.read(in);
	return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, ChannelId[] val) {
	out.write_ulong(val.length);
	for (int i = 0; i < val.length; i++)
	    ChannelIdHelper.write(out, val[i]);
    }
}
