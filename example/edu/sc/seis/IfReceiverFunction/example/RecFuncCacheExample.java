/*
 * Runs the whole RecFuncCache interface end to end in one process: one ORB serves a
 * MemoryRecFuncCache through a RecFuncCachePOATie, a second ORB turns the stringified reference
 * back into a stub, and main calls each of the six operations through that stub, printing every
 * answer, and then provokes both user exceptions. loopbackOrb and serve are public so
 * RecFuncCacheTest builds the same setup. The two ORBs are shut down in a finally block, so a
 * failed call still stops both.
 */
package edu.sc.seis.IfReceiverFunction.example;

import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import edu.iris.Fissures.IfEvent.EventAttr;
import edu.iris.Fissures.IfEvent.Origin;
import edu.iris.Fissures.IfNetwork.Channel;
import edu.iris.Fissures.IfNetwork.ChannelId;
import edu.iris.Fissures.IfSeismogramDC.LocalSeismogram;
import edu.sc.seis.IfReceiverFunction.CachedResult;
import edu.sc.seis.IfReceiverFunction.IterDeconConfig;
import edu.sc.seis.IfReceiverFunction.RecFuncCache;
import edu.sc.seis.IfReceiverFunction.RecFuncCacheHelper;
import edu.sc.seis.IfReceiverFunction.RecFuncCachePOATie;
import edu.sc.seis.IfReceiverFunction.RecFuncNotFound;
import edu.sc.seis.IfReceiverFunction.SodConfigNotFound;

/**
 * Serves a MemoryRecFuncCache from one ORB and calls every operation on it from a second ORB
 * over IIOP, both on 127.0.0.1 only.
 */
public class RecFuncCacheExample {
	/**
	 * Starts an ORB that listens on and advertises 127.0.0.1 alone.
	 */
	public static ORB loopbackOrb() {
		// Each call builds a separate ORB with its own settings; the empty argument array means no
		// command-line ORB options apply.
		Properties props = new Properties();
		props.setProperty("OAIAddr", "127.0.0.1");
		return ORB.init(new String[0], props);
	}

	/**
	 * Activates a tie around the cache on the ORB's RootPOA and returns its IOR string.
	 */
	public static String serve(ORB orb, MemoryRecFuncCache cache) throws Exception {
		// The RootPOA's manager starts out holding requests, so it has to be activated before the
		// tie can answer any call.
		POA rootPOA = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		rootPOA.the_POAManager().activate();
		// _this activates the tie implicitly on the RootPOA and yields its reference, and
		// object_to_string turns that into an IOR string any ORB can parse.
		return orb.object_to_string(new RecFuncCachePOATie(cache, rootPOA)._this(orb));
	}

	public static void main(String[] args) throws Exception {
		ORB serverOrb = loopbackOrb();
		ORB clientOrb = loopbackOrb();
		try {
			// The client ORB reaches the server only through this IOR string, so every call below
			// goes over IIOP rather than straight to the servant.
			String ior = serve(serverOrb, new MemoryRecFuncCache());
			RecFuncCache cache = RecFuncCacheHelper.narrow(clientOrb.string_to_object(ior));

			// The cache is new, so these print ids 1 and 2.
			int first = cache.insertSodConfig("<sod>first</sod>");
			int second = cache.insertSodConfig("<sod>second</sod>");
			System.out.println("insertSodConfig: ids " + first + " and " + second);
			System.out.println("getSodConfig(" + first + "): " + cache.getSodConfig(first));
			System.out.println("getSodConfig(" + second + "): " + cache.getSodConfig(second));

			Origin origin = new Origin("origin-1", "2026-01-01T00:00:00Z");
			ChannelId[] ids = { new ChannelId("XX", "ABC", "00", "BHZ"),
					new ChannelId("XX", "ABC", "00", "BHN"),
					new ChannelId("XX", "ABC", "00", "BHE") };
			// Each channel and original seismogram is built from the matching id, so
			// channels[i].id equals ids[i] and the keys the cache builds from the Channel array
			// match later queries made with ids.
			Channel[] channels = new Channel[ids.length];
			LocalSeismogram[] original = new LocalSeismogram[ids.length];
			for (int i = 0; i < ids.length; i++) {
				channels[i] = new Channel(ids[i], "ABC " + ids[i].channel_code);
				original[i] = new LocalSeismogram("seis-" + i, ids[i], new float[] { i, i + 1 });
			}
			// Two configs put two results under one origin and channel list; their keys differ
			// only in the config part, 2.5|400|0.001 against 1.0|200|0.01.
			IterDeconConfig narrow = new IterDeconConfig(2.5f, 400, 0.001f);
			IterDeconConfig wide = new IterDeconConfig(1.0f, 200, 0.01f);
			// The narrow result refers to SOD config id first and the wide one to second; the
			// cache stores these ids without checking them.
			cache.insert(origin, new EventAttr("example event"), narrow, channels, original,
					new LocalSeismogram("radial", ids[0], new float[] { 0.5f, 0.25f }), 91.5f, 120,
					new LocalSeismogram("transverse", ids[1], new float[] { -0.5f }), 45.25f, 80, first);
			cache.insert(origin, new EventAttr("example event"), wide, channels, original,
					new LocalSeismogram("radial wide", ids[0], new float[] { 0.75f }), 88.0f, 60,
					new LocalSeismogram("transverse wide", ids[1], new float[] { -0.75f }), 40.0f, 30, second);
			System.out.println("insert: two results for " + origin.id);

			// Prints true, because the narrow result was just inserted under the same origin and
			// ids.
			System.out.println("isCached(" + text(narrow) + "): " + cache.isCached(origin, ids, narrow));
			// Prints narrow and then wide, because results are scanned in insertion order.
			for (IterDeconConfig config : cache.getCachedConfigs(origin, ids)) {
				System.out.println("getCachedConfigs: " + text(config));
			}
			// Matches the first insert, so the printout shows the radial match 91.5, bump 120 and
			// SOD config 1.
			CachedResult result = cache.get(origin, ids, narrow);
			System.out.println("get: origin " + result.origin.id + ", event " + result.event_attr.name
					+ ", config " + text(result.config) + ", " + result.channels.length + " channels, "
					+ result.original.length + " originals, radial " + result.radial.id + " match "
					+ result.radialMatch + " bump " + result.radialBump + ", transverse "
					+ result.transverse.id + " match " + result.transverseMatch + " bump "
					+ result.transverseBump + ", SOD config " + result.sodConfigId);

			try {
				// origin-2 was never inserted, so the server throws RecFuncNotFound and the client
				// receives it as that exception.
				cache.get(new Origin("origin-2", "2026-02-02T00:00:00Z"), ids, narrow);
			} catch (RecFuncNotFound e) {
				System.out.println("get for a missing origin: " + e.getMessage());
			}
			try {
				// 99 lies past the two configs inserted, so the call fails with SodConfigNotFound.
				cache.getSodConfig(99);
			} catch (SodConfigNotFound e) {
				System.out.println("getSodConfig(99): " + e.getMessage());
			}
		} finally {
			// shutdown(true) waits for requests in progress; the client goes first, so it sends
			// nothing more to a server that is stopping.
			clientOrb.shutdown(true);
			serverOrb.shutdown(true);
		}
	}

	private static String text(IterDeconConfig config) {
		return "gwidth " + config.gwidth + " maxBumps " + config.maxBumps + " tol " + config.tol;
	}
}
