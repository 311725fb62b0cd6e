/*
 * Keeps SOD config strings and cached receiver-function results in two in-memory lists behind
 * synchronized methods, so calls arriving on different ORB threads see one consistent state.
 * insertSodConfig returns the list size after appending, which makes ids start at 1, and
 * getSodConfig maps an id back to index id - 1. Lookups build a text key from the origin id and
 * time, each channel id's four codes in array order, and the config's three numbers, then scan the
 * results in insertion order. The first match wins, so a second insert with the same key is
 * unreachable through get and isCached, though getCachedConfigs still lists its config.
 */
package edu.sc.seis.IfReceiverFunction.example;

import java.util.ArrayList;
import java.util.List;

import edu.iris.Fissures.IfEvent.EventAttr;
import edu.iris.Fissures.IfEvent.Origin;
import edu.iris.Fissures.IfNetwork.Channel;
import edu.iris.Fissures.IfNetwork.ChannelId;
import edu.iris.Fissures.IfSeismogramDC.LocalSeismogram;
import edu.sc.seis.IfReceiverFunction.CachedResult;
import edu.sc.seis.IfReceiverFunction.IterDeconConfig;
import edu.sc.seis.IfReceiverFunction.RecFuncCacheOperations;
import edu.sc.seis.IfReceiverFunction.RecFuncNotFound;
import edu.sc.seis.IfReceiverFunction.SodConfigNotFound;

/**
 * A caller's cache kept in memory: SOD configs get the ids 1, 2, ... in insertion order, and
 * results are found by the field values of their origin, channel ids and config.
 */
public class MemoryRecFuncCache implements RecFuncCacheOperations {
	/**
	 * Index i holds the config whose id is i + 1; nothing here removes entries, so an id keeps
	 * naming the same string.
	 */
	private final List<String> sodConfigs = new ArrayList<String>();

	/**
	 * Kept in insertion order; equal keys are not merged or replaced.
	 */
	private final List<CachedResult> results = new ArrayList<CachedResult>();

	public synchronized int insertSodConfig(String sodConfigStr) {
		sodConfigs.add(sodConfigStr);
		// The size after the add is the new id: the first insert gives 1, the second 2.
		return sodConfigs.size();
	}

	public synchronized String getSodConfig(int sodConfigId) throws SodConfigNotFound {
		// With two configs stored, ids 1 and 2 pass, while 0, -1 and 3 all throw.
		if (sodConfigId < 1 || sodConfigId > sodConfigs.size()) {
			throw new SodConfigNotFound("no SOD config with id " + sodConfigId);
		}
		return sodConfigs.get(sodConfigId - 1);
	}

	public synchronized void insert(Origin origin, EventAttr event_attr,
			IterDeconConfig config, Channel[] channels,
			LocalSeismogram[] original, LocalSeismogram radial,
			float radialMatch, int radialBump, LocalSeismogram transverse,
			float transverseMatch, int transverseBump, int sodConfigId) {
		// The arguments are stored as given, with no copy, so whatever objects reach the servant
		// become the cached entry.
		results.add(new CachedResult(origin, event_attr, config, channels,
				original, radial, radialMatch, radialBump, transverse,
				transverseMatch, transverseBump, sodConfigId));
	}

	public synchronized boolean isCached(Origin origin, ChannelId[] channels,
			IterDeconConfig config) {
		return find(origin, channels, config) != null;
	}

	public synchronized IterDeconConfig[] getCachedConfigs(Origin origin,
			ChannelId[] channels) {
		List<IterDeconConfig> configs = new ArrayList<IterDeconConfig>();
		// Matches on origin and channels only and ignores the config, so every result for that
		// origin and channel list contributes its config, repeats included, in insertion order.
		String wanted = key(origin, channels);
		for (CachedResult result : results) {
			// Stored results hold Channel structs, so they go through the Channel[] overload,
			// which reduces them to ids comparable with the query's ChannelId array.
			if (key(result.origin, result.channels).equals(wanted)) {
				configs.add(result.config);
			}
		}
		// No match gives an empty array, not null.
		return configs.toArray(new IterDeconConfig[0]);
	}

	public synchronized CachedResult get(Origin origin, ChannelId[] channels,
			IterDeconConfig config) throws RecFuncNotFound {
		CachedResult result = find(origin, channels, config);
		if (result == null) {
			throw new RecFuncNotFound("nothing cached for origin " + origin.id);
		}
		return result;
	}

	private CachedResult find(Origin origin, ChannelId[] channels,
			IterDeconConfig config) {
		// The key shape is id|time|NET.STA.SITE.CHAN for each channel, then |gwidth|maxBumps|tol;
		// the example's narrow config ends in |2.5|400|0.001.
		String wanted = key(origin, channels) + "|" + key(config);
		for (CachedResult result : results) {
			// Every stored key is rebuilt on each scan, so a lookup costs one pass over all
			// results.
			if ((key(result.origin, result.channels) + "|" + key(result.config)).equals(wanted)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Only each channel's id enters the key; channel names play no part in matching.
	 */
	private static String key(Origin origin, Channel[] channels) {
		ChannelId[] ids = new ChannelId[channels.length];
		for (int i = 0; i < channels.length; i++) {
			ids[i] = channels[i].id;
		}
		return key(origin, ids);
	}

	private static String key(Origin origin, ChannelId[] channels) {
		// Channel order matters: the same ids in another order give another key, and an empty
		// array leaves just id|time.
		StringBuilder key = new StringBuilder(origin.id + "|" + origin.origin_time);
		for (ChannelId id : channels) {
			key.append("|" + id.network_code + "." + id.station_code + "."
					+ id.site_code + "." + id.channel_code);
		}
		return key.toString();
	}

	private static String key(IterDeconConfig config) {
		// Configs match when their three numbers print the same text, so configs equal field by
		// field always share a key.
		return config.gwidth + "|" + config.maxBumps + "|" + config.tol;
	}
}
