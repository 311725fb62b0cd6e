/*
 * Tie servant that holds a RecFuncCacheOperations delegate and forwards every interface call to it
 * unchanged, so the implementation does not have to extend RecFuncCachePOA. The skeleton's _invoke
 * unmarshals each request and calls these methods, which pass on the delegate's results and
 * exceptions. An optional POA given at construction replaces the servant's default POA.
 */
package edu.sc.seis.IfReceiverFunction;

import edu.iris.Fissures.IfEvent.EventAttr;
import edu.iris.Fissures.IfEvent.Origin;
import edu.iris.Fissures.IfNetwork.Channel;
import edu.iris.Fissures.IfNetwork.ChannelId;
import edu.iris.Fissures.IfSeismogramDC.LocalSeismogram;

import org.omg.PortableServer.POA;

public class RecFuncCachePOATie extends RecFuncCachePOA {
	/**
	 * The delegate can be replaced at run time through the one-argument _delegate method. Later
	 * calls then reach the new object.
	 */
	private RecFuncCacheOperations _delegate;

	private POA poa;

	public RecFuncCachePOATie(RecFuncCacheOperations delegate) {
		this._delegate = delegate;
	}

	public RecFuncCachePOATie(RecFuncCacheOperations delegate, POA poa) {
		this._delegate = delegate;
		this.poa = poa;
	}

	public RecFuncCacheOperations _delegate() {
		return _delegate;
	}

	public void _delegate(RecFuncCacheOperations delegate) {
		this._delegate = delegate;
	}

	/**
	 * When the constructor received no POA, this falls back to the Servant's own default POA.
	 */
	public POA _default_POA() {
		if (poa != null) {
			return poa;
		} else {
			return super._default_POA();
		}
	}

	public boolean isCached(Origin origin, ChannelId[] channels,
			IterDeconConfig config) {
		return _delegate.isCached(origin, channels, config);
	}

	public IterDeconConfig[] getCachedConfigs(Origin origin,
			ChannelId[] channels) {
		return _delegate.getCachedConfigs(origin, channels);
	}

	public CachedResult get(Origin origin, ChannelId[] channels,
			IterDeconConfig config) throws RecFuncNotFound {
		return _delegate.get(origin, channels, config);
	}

	public int insertSodConfig(String sodConfigStr) {
		return _delegate.insertSodConfig(sodConfigStr);
	}

	public String getSodConfig(int sodConfigId) throws SodConfigNotFound {
		return _delegate.getSodConfig(sodConfigId);
	}

	/**
	 * Arguments are forwarded in the same order they were received. The radial and transverse
	 * predictions fill the delegate's radial and transverse slots.
	 */
	public void insert(Origin origin,
	         EventAttr event_attr,
	         IterDeconConfig config,
	         Channel[] channels,
	         LocalSeismogram[] original,
		     LocalSeismogram radialPrediction,
			 float radialMatch, 
	         int radialBump,
	         LocalSeismogram transversePrediction,
			 float transverseMatch, 
			 int transverseBump, 
	         int sodConfigId) {
		_delegate.insert(origin, 
		                 event_attr, 
		                 config, 
		                 channels, 
		                 original,
		                 radialPrediction, 
		                 radialMatch, 
		                 radialBump, 
		                 transversePrediction, 
		                 transverseMatch,
		                 transverseBump, 
		                 sodConfigId);
	}
}
