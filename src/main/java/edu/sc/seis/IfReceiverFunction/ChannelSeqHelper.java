/*
 * Marshals a Channel array as a CDR sequence: an unsigned 32-bit count and then each channel
 * through ChannelHelper, in array order.
 */
package edu.sc.seis.IfReceiverFunction;

import edu.iris.Fissures.IfNetwork.Channel;
import edu.iris.Fissures.IfNetwork.ChannelHelper;

/**
 * Helper class for : ChannelSeq
 */
public final class ChannelSeqHelper {
    public static Channel[] read(org.omg.CORBA.portable.InputStream in) {
	// The length comes from the count written first, so read and write must agree on the count
	// preceding the elements.
	Channel[] result = new Channel[in.read_ulong()];
	for (int i = 0; i < result.length; i++)
	    result[i] = ChannelHelper.read(in);
	return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, Channel[] val) {
	out.write_ulong(val.length);
	for (int i = 0; i < val.length; i++)
	    ChannelHelper.write(out, val[i]);
    }
}
