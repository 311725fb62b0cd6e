/*
 * Declares the six RecFuncCache operations as plain Java methods: MemoryRecFuncCache implements
 * them directly, and RecFuncCache adds CORBA Object on top, so a client reference and the servant
 * answer the same calls. Results go in through insert with full Channel structs but are looked up
 * with ChannelId arrays, so an implementation has to match stored channels by their ids.
 */
package edu.sc.seis.IfReceiverFunction;

/**
 * The operations of the RecFuncCache interface: a server implements them and hands the
 * implementation to RecFuncCachePOATie, and _RecFuncCacheStub sends them to that server.
 */
public interface RecFuncCacheOperations {
    /**
     * Stores one result; MemoryRecFuncCache reduces channels to their ids to match later lookups
     * and keeps sodConfigId without checking it.
     */
    void insert(edu.iris.Fissures.IfEvent.Origin origin,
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

    /**
     * Throws SodConfigNotFound for an id that insertSodConfig never returned.
     */
    String getSodConfig(int sodConfigId)
	throws SodConfigNotFound;

    /**
     * Returns the id to pass to getSodConfig and to insert as sodConfigId.
     */
    int insertSodConfig(String sodConfigStr);

    /**
     * Throws RecFuncNotFound when no result matches origin, channel ids and config together.
     */
    CachedResult get(edu.iris.Fissures.IfEvent.Origin origin,
		     edu.iris.Fissures.IfNetwork.ChannelId[] channels,
		     IterDeconConfig config)
	throws RecFuncNotFound;

    /**
     * Returns the config of every stored result matching origin and channels, possibly an empty
     * array.
     */
    IterDeconConfig[] getCachedConfigs(edu.iris.Fissures.IfEvent.Origin origin,
				       edu.iris.Fissures.IfNetwork.ChannelId[] channels);

    boolean isCached(edu.iris.Fissures.IfEvent.Origin origin,
		     edu.iris.Fissures.IfNetwork.ChannelId[] channels,
		     IterDeconConfig config);
}
