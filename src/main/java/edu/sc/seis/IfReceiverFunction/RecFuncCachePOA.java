/*
 * Server-side skeleton for the receiver function cache interface. A subclass or tie supplies the
 * six abstract operations. The ORB calls _invoke with an operation name, and _invoke picks a
 * private handle method by binary search over the sorted operation names. Each handler unmarshals
 * the arguments from the request stream in a fixed order, calls the matching operation, and writes
 * the result into a reply from the ResponseHandler. RecFuncNotFound and SodConfigNotFound are
 * written as exception replies; an unknown operation name raises BAD_OPERATION.
 */
package edu.sc.seis.IfReceiverFunction;

public abstract class RecFuncCachePOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, RecFuncCacheOperations {
    /**
     * Narrows the generic object reference for this servant into a typed RecFuncCache through the
     * helper; the ORB-taking overload does the same against a given ORB.
     */
    public RecFuncCache _this() {
	return edu.sc.seis.IfReceiverFunction.RecFuncCacheHelper.narrow(super._this_object());
    }

    public RecFuncCache _this(org.omg.CORBA.ORB orb) {
	return edu.sc.seis.IfReceiverFunction.RecFuncCacheHelper.narrow(super._this_object(orb));
    }

    /**
     * Repository id that _all_interfaces returns for every POA and object id, so this servant
     * reports exactly one interface.
     */
    static final String[] _ob_ids_ = { "IDL:seis.sc.edu/IfReceiverFunction/RecFuncCache:1.0" };

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
	return _ob_ids_;
    }

    public abstract void insert(edu.iris.Fissures.IfEvent.Origin origin,
		   edu.iris.Fissures.IfEvent.EventAttr event_attr,
		   IterDeconConfig config,
		   edu.iris.Fissures.IfNetwork.Channel[] channels,
		   edu.iris.Fissures.IfSeismogramDC.LocalSeismogram[] original,
		   edu.iris.Fissures.IfSeismogramDC.LocalSeismogram radial,
		   float radialMatch,
		   int radialBump,
		   edu.iris.Fissures.IfSeismogramDC.LocalSeismogram transverse,
		   float transverseMatch,
		   int transverseBump,
		   int sodConfigId);

    public abstract String getSodConfig(int sodConfigId)
	throws SodConfigNotFound;

    public abstract int insertSodConfig(String sodConfigStr);

    public abstract CachedResult get(edu.iris.Fissures.IfEvent.Origin origin,
		    edu.iris.Fissures.IfNetwork.ChannelId[] channels,
		    IterDeconConfig config)
	throws RecFuncNotFound;

    public abstract IterDeconConfig[] getCachedConfigs(edu.iris.Fissures.IfEvent.Origin origin,
		      edu.iris.Fissures.IfNetwork.ChannelId[] channels);

    public abstract boolean isCached(edu.iris.Fissures.IfEvent.Origin origin,
		    edu.iris.Fissures.IfNetwork.ChannelId[] channels,
		    IterDeconConfig config);

    /**
     * The position that binarySearch returns must equal the case label, so a new operation must go
     * into methodList in sorted order and every later case must be renumbered. For example,
     * "insert" is found at index 3 and goes to handleInsert. A name not in the list gives a
     * negative index and falls to the default.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String opName,
				       org.omg.CORBA.portable.InputStream in,
				       org.omg.CORBA.portable.ResponseHandler handler) {
	org.omg.CORBA.portable.OutputStream out = null;
	// operation names must stay sorted for the binary search
	String[] methodList = { "get", "getCachedConfigs", "getSodConfig", "insert", "insertSodConfig", "isCached", };
	int code = java.util.Arrays.binarySearch(methodList, opName);
	switch(code) {
	    case 0:
		out = handleGet(in, handler);
		break;
	    case 1:
		out = handleGetCachedConfigs(in, handler);
		break;
	    case 2:
		out = handleGetSodConfig(in, handler);
		break;
	    case 3:
		out = handleInsert(in, handler);
		break;
	    case 4:
		out = handleInsertSodConfig(in, handler);
		break;
	    case 5:
		out = handleIsCached(in, handler);
		break;
	    default:
		throw new org.omg.CORBA.BAD_OPERATION();
	}
	return out;
    }
    
    private org.omg.CORBA.portable.OutputStream handleGet(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
	CachedResult cachedResult;
	org.omg.CORBA.portable.OutputStream out = null;
	try {
	    // Arguments are read in the order the client wrote them: origin, channel id sequence, then
	    // config. Reading them in another order would misread every value that follows.
	    edu.iris.Fissures.IfEvent.Origin pref_origin = edu.iris.Fissures.IfEvent.OriginHelper.read(in);
	    edu.iris.Fissures.IfNetwork.ChannelId[] channel_ids = ChannelIdSeqHelper.read(in);
	    IterDeconConfig config = IterDeconConfigHelper.read(in);
	    cachedResult = get(pref_origin, channel_ids, config);
	    out = handler.createReply();
	    CachedResultHelper.write (out, cachedResult);
	} catch(RecFuncNotFound ex) {
	    // Only the declared RecFuncNotFound is turned into an exception reply. Any other exception
	    // thrown by get leaves this method uncaught.
	    out = handler.createExceptionReply();
	    RecFuncNotFoundHelper.write(out, ex);
	}
	return out;
    }

    private org.omg.CORBA.portable.OutputStream handleGetCachedConfigs(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
	IterDeconConfig[] result;
	org.omg.CORBA.portable.OutputStream out = null;
	edu.iris.Fissures.IfEvent.Origin pref_origin = edu.iris.Fissures.IfEvent.OriginHelper.read(in);
	edu.iris.Fissures.IfNetwork.ChannelId[] channel_ids = ChannelIdSeqHelper.read(in);
	result = getCachedConfigs(pref_origin, channel_ids);
	out = handler.createReply();
	IterDeconConfigSeqHelper.write(out,result);
	return out;
    }

    private org.omg.CORBA.portable.OutputStream handleGetSodConfig(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
	String result;
	org.omg.CORBA.portable.OutputStream out = null;
	try {
	    // The IDL long id arrives as a 32-bit value and is read straight into an int.
	    int sodConfigId = in.read_long();
	    result = getSodConfig(sodConfigId);
	    out = handler.createReply();
	    out.write_string( result);
	} catch(SodConfigNotFound ex) {
	    out = handler.createExceptionReply();
	    SodConfigNotFoundHelper.write(out, ex);
	}
	return out;
    }

    private org.omg.CORBA.portable.OutputStream handleInsert(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
	org.omg.CORBA.portable.OutputStream out = null;
	    // All twelve values are read in exactly the parameter order of insert, with read_float for
	    // the match values and read_long for the bump and config ids. One misplaced read shifts
	    // every later field.
	    edu.iris.Fissures.IfEvent.Origin origin = edu.iris.Fissures.IfEvent.OriginHelper.read(in);
	    edu.iris.Fissures.IfEvent.EventAttr event_attr = edu.iris.Fissures.IfEvent.EventAttrHelper.read(in);
	    IterDeconConfig config = IterDeconConfigHelper.read(in);
	    edu.iris.Fissures.IfNetwork.Channel[] channels = ChannelSeqHelper.read(in);
	    edu.iris.Fissures.IfSeismogramDC.LocalSeismogram[] original = edu.iris.Fissures.IfSeismogramDC.LocalSeismogramSeqHelper.read(in);
	    edu.iris.Fissures.IfSeismogramDC.LocalSeismogram radial = edu.iris.Fissures.IfSeismogramDC.LocalSeismogramHelper.read(in);
	    float radialMatch = in.read_float();
	    int radialBump = in.read_long();
	    edu.iris.Fissures.IfSeismogramDC.LocalSeismogram transverse = edu.iris.Fissures.IfSeismogramDC.LocalSeismogramHelper.read(in);
	    float transverseMatch = in.read_float();
	    int transverseBump = in.read_long();
	    int sodConfigId = in.read_long();
	    insert(origin, event_attr, config, channels, original, radial, radialMatch, radialBump, transverse, transverseMatch, transverseBump, sodConfigId);
	    // insert returns nothing, so the reply carries no body.
	    out = handler.createReply();
	return out;
    }

    private org.omg.CORBA.portable.OutputStream handleInsertSodConfig(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
	int result;
	org.omg.CORBA.portable.OutputStream out = null;
	String sodConfig = in.read_string();
	result = insertSodConfig(sodConfig);
	out = handler.createReply();
	// The id returned by insertSodConfig goes back to the caller as an IDL long.
	out.write_long( result);
	return out;
    }

    private org.omg.CORBA.portable.OutputStream handleIsCached(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
	boolean result;
	org.omg.CORBA.portable.OutputStream out = null;
	edu.iris.Fissures.IfEvent.Origin origin = edu.iris.Fissures.IfEvent.OriginHelper.read(in);
	edu.iris.Fissures.IfNetwork.ChannelId[] channels = ChannelIdSeqHelper.read(in);
	IterDeconConfig config = IterDeconConfigHelper.read(in);
	result = isCached(origin, channels, config);
	out = handler.createReply();
	// The single boolean from isCached is the whole reply body.
	out.write_boolean( result);
	return out;
    }
}
