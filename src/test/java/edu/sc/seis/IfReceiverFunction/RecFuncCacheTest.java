/*
 * Checks the bindings against MemoryRecFuncCache from a caller's side: one cache instance is
 * served once per class, then reached remotely through a reference narrowed on a second ORB and
 * locally through the same IOR narrowed on the serving ORB. All tests share that cache, so each
 * builds results for an origin named after itself to keep keys apart, and SOD config ids are
 * checked by round trip rather than by number. dump renders every public field through reflection,
 * so comparisons cover nested structs and arrays even though those classes have no equals methods.
 */
package edu.sc.seis.IfReceiverFunction;

import static org.junit.Assert.*;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import edu.iris.Fissures.IfEvent.EventAttr;
import edu.iris.Fissures.IfEvent.Origin;
import edu.iris.Fissures.IfNetwork.Channel;
import edu.iris.Fissures.IfNetwork.ChannelId;
import edu.iris.Fissures.IfSeismogramDC.LocalSeismogram;
import edu.sc.seis.IfReceiverFunction.example.MemoryRecFuncCache;
import edu.sc.seis.IfReceiverFunction.example.RecFuncCacheExample;

/**
 * The jobs of the bindings, as a caller runs them: the example's cache served through a
 * RecFuncCachePOATie, called over IIOP from a second ORB and collocated from the server's own.
 */
public class RecFuncCacheTest {
    private static ORB serverOrb, clientOrb;
    /**
     * Shared and read directly, so a test can insert through a reference and read the servant's
     * copy, or insert into the servant and query through a reference.
     */
    private static MemoryRecFuncCache cache = new MemoryRecFuncCache();
    private static RecFuncCache remote, local;

    @BeforeClass
    public static void startOrbs() throws Exception {
	serverOrb = RecFuncCacheExample.loopbackOrb();
	clientOrb = RecFuncCacheExample.loopbackOrb();
	String ior = RecFuncCacheExample.serve(serverOrb, cache);
	remote = RecFuncCacheHelper.narrow(clientOrb.string_to_object(ior));
	// Narrowing on the serving ORB gives a reference whose calls go straight to the servant, which
	// callsTheServantDirectlyInItsOwnOrb checks with _is_local.
	local = RecFuncCacheHelper.narrow(serverOrb.string_to_object(ior));
    }

    @AfterClass
    public static void stopOrbs() {
	// The client goes first, so it sends nothing more to a server that is shutting down.
	clientOrb.shutdown(true);
	serverOrb.shutdown(true);
    }

    @Test
    public void servesACacheThroughTheTie() throws Exception {
	POA rootPOA = POAHelper.narrow(serverOrb.resolve_initial_references("RootPOA"));
	// A separate tie on a fresh cache, so this test leaves the shared cache alone.
	RecFuncCachePOATie tie = new RecFuncCachePOATie(new MemoryRecFuncCache(), rootPOA);
	assertSame(rootPOA, tie._default_POA());
	// Even on the serving ORB, _this is expected to give a _RecFuncCacheStub rather than the
	// servant itself.
	RecFuncCache ref = tie._this(serverOrb);
	assertTrue(ref instanceof _RecFuncCacheStub);
	assertEquals("first", ref.getSodConfig(ref.insertSodConfig("first")));

	ObjectImpl target = (ObjectImpl)remote;
	try {
	    // A raw request for an operation name the tie does not know; the test expects
	    // BAD_OPERATION in reply.
	    target._invoke(target._request("noSuchOperation", true));
	    fail("unknown operation answered");
	} catch (BAD_OPERATION expected) {
	}
    }

    @Test
    public void keepsSodConfigsOverIiop() throws Exception {
	// The id is not asserted as a number because other tests also insert configs into the shared
	// cache.
	int id = remote.insertSodConfig("<sod>kept</sod>");
	assertEquals("<sod>kept</sod>", cache.getSodConfig(id));
	assertEquals("<sod>kept</sod>", remote.getSodConfig(id));
	try {
	    // -1 is below the first id, 1, so it must fail.
	    remote.getSodConfig(-1);
	    fail("unknown SOD config id answered");
	} catch (SodConfigNotFound expected) {
	}
    }

    @Test
    public void insertsEveryArgumentInPlaceOverIiop() throws Exception {
	CachedResult sent = result("insert", 2.5f);
	insert(remote, sent);
	// Reading the servant's copy directly means the comparison checks what actually arrived after
	// marshaling over IIOP.
	assertEquals(dump(sent), dump(cache.get(sent.origin, ids(sent), sent.config)));
    }

    @Test
    public void queriesTheCacheOverIiop() throws Exception {
	// Same origin and channels but gwidth 1.0 against 3.0, so the two keys differ only in the
	// config part.
	CachedResult first = result("query", 1.0f), second = result("query", 3.0f);
	insert(cache, first);
	insert(cache, second);
	assertTrue(remote.isCached(first.origin, ids(first), first.config));
	// gwidth 9.0 was never inserted under this origin, so the full key misses even though origin
	// and channels match.
	assertFalse(remote.isCached(first.origin, ids(first), new IterDeconConfig(9.0f, 1, 0.5f)));
	// dump keeps array order, so this also checks that getCachedConfigs returns configs in
	// insertion order.
	assertEquals(dump(new IterDeconConfig[] { first.config, second.config }),
		     dump(remote.getCachedConfigs(first.origin, ids(first))));
	assertEquals(dump(second), dump(remote.get(second.origin, ids(second), second.config)));
	try {
	    remote.get(new Origin("missing", "never"), ids(first), first.config);
	    fail("miss answered");
	} catch (RecFuncNotFound expected) {
	}
    }

    @Test
    public void callsTheServantDirectlyInItsOwnOrb() throws Exception {
	// True means calls on this reference bypass IIOP and reach the servant in-process.
	assertTrue(((ObjectImpl)local)._is_local());
	assertEquals("<sod>local</sod>", local.getSodConfig(local.insertSodConfig("<sod>local</sod>")));
	CachedResult sent = result("local", 4.0f);
	insert(local, sent);
	CachedResult stored = cache.get(sent.origin, ids(sent), sent.config);
	assertEquals(dump(sent), dump(stored));
	// Pins down which arguments reach the collocated servant as the caller's own objects: the
	// config does, while the origin, the radial seismogram and the channel array arrive as copies.
	assertSame(sent.config, stored.config);
	assertNotSame(sent.origin, stored.origin);
	assertNotSame(sent.radial, stored.radial);
	assertNotSame(sent.channels, stored.channels);
	CachedResult got = local.get(sent.origin, ids(sent), sent.config);
	// The reply is another object than the stored entry, though it has the same content.
	assertNotSame(stored, got);
	assertEquals(dump(stored), dump(got));
	assertTrue(local.isCached(sent.origin, ids(sent), sent.config));
	assertEquals(dump(new IterDeconConfig[] { sent.config }), dump(local.getCachedConfigs(sent.origin, ids(sent))));
	try {
	    local.get(new Origin("missing", "never"), ids(sent), sent.config);
	    fail("miss answered");
	} catch (RecFuncNotFound expected) {
	}
	try {
	    local.getSodConfig(-1);
	    fail("unknown SOD config id answered");
	} catch (SodConfigNotFound expected) {
	}
    }

    @Test
    public void carriesTheUserExceptionsAsData() throws Exception {
	Any any = serverOrb.create_any();
	RecFuncNotFoundHelper.insert(any, new RecFuncNotFound());
	assertNotNull(RecFuncNotFoundHelper.extract(any));
	try {
	    // The Any now holds a RecFuncNotFound, so extracting it as SodConfigNotFound is expected
	    // to raise BAD_OPERATION.
	    SodConfigNotFoundHelper.extract(any);
	    fail("Any of another type extracted");
	} catch (BAD_OPERATION expected) {
	}
	SodConfigNotFoundHelper.insert(any, new SodConfigNotFound());
	assertNotNull(SodConfigNotFoundHelper.extract(any));
	try {
	    RecFuncNotFoundHelper.extract(any);
	    fail("Any of another type extracted");
	} catch (BAD_OPERATION expected) {
	}

	// Three exceptions are written back to back and read in the same order; the third was written
	// as RecFuncNotFound, so reading it as SodConfigNotFound is expected to fail with MARSHAL.
	OutputStream out = serverOrb.create_output_stream();
	new RecFuncNotFoundHolder(new RecFuncNotFound())._write(out);
	new SodConfigNotFoundHolder(new SodConfigNotFound())._write(out);
	RecFuncNotFoundHelper.write(out, new RecFuncNotFound());
	org.omg.CORBA.portable.InputStream in = out.create_input_stream();
	RecFuncNotFoundHolder recFuncHolder = new RecFuncNotFoundHolder();
	recFuncHolder._read(in);
	assertNotNull(recFuncHolder.value);
	assertNotNull(SodConfigNotFoundHelper.read(in));
	try {
	    SodConfigNotFoundHelper.read(in);
	    fail("another id read");
	} catch (MARSHAL expected) {
	}

	// Both exception type codes must be of kind tk_except, and holder and helper must report the
	// same repository id.
	assertEquals(TCKind.tk_except, RecFuncNotFoundHelper.type().kind());
	assertEquals(TCKind.tk_except, new SodConfigNotFoundHolder()._type().kind());
	assertEquals(RecFuncNotFoundHelper.id(), new RecFuncNotFoundHolder()._type().id());
	assertEquals(SodConfigNotFoundHelper.id(), SodConfigNotFoundHelper.type().id());
    }

    /** A result whose twelve fields all differ, for an origin of its own. */
    private static CachedResult result(String name, float gwidth) {
	// Both channel ids are built from name, so each test's key differs from those of the others.
	ChannelId[] ids = { new ChannelId("XX", name, "00", "BHZ"), new ChannelId("XX", name, "00", "BHN") };
	// Bumps 11 and 22 and SOD config 33 all differ, so a field swapped during marshaling shows up
	// in dump; 33 need not exist because the cache does not check it.
	return new CachedResult(new Origin(name, "2026-03-04T05:06:07Z"), new EventAttr(name + " event"),
				new IterDeconConfig(gwidth, 100, 0.001f),
				new Channel[] { new Channel(ids[0], "vertical"), new Channel(ids[1], "north") },
				new LocalSeismogram[] { new LocalSeismogram("z", ids[0], new float[] { 1, 2, 3 }) },
				new LocalSeismogram("radial", ids[0], new float[] { 0.5f, -0.5f }), 91.5f, 11,
				new LocalSeismogram("transverse", ids[1], new float[] { 0.25f }), 42.25f, 22, 33);
    }

    private static void insert(RecFuncCacheOperations target, CachedResult r) {
	// Passes the fields in declaration order, which is insert's argument order, so one helper
	// serves stubs and the servant alike.
	target.insert(r.origin, r.event_attr, r.config, r.channels, r.original, r.radial, r.radialMatch,
		      r.radialBump, r.transverse, r.transverseMatch, r.transverseBump, r.sodConfigId);
    }

    private static ChannelId[] ids(CachedResult r) {
	// Takes only the first two channels, which is every channel that result builds.
	return new ChannelId[] { r.channels[0].id, r.channels[1].id };
    }

    /** Every public field, nested structs and arrays included, as text. */
    private static String dump(Object value) throws IllegalAccessException {
	// null, String and boxed numbers print as themselves; Array.get boxes float samples into
	// Float, a Number, so sample arrays print value by value.
	if (value == null || value instanceof String || value instanceof Number)
	    return String.valueOf(value);
	StringBuilder text = new StringBuilder("{");
	if (value.getClass().isArray()) {
	    for (int i = 0; i < Array.getLength(value); i++)
		text.append(dump(Array.get(value, i))).append(',');
	} else {
	    // Each public field prints as name=value, so a failed comparison shows which field
	    // differs.
	    for (Field field : value.getClass().getFields())
		text.append(field.getName()).append('=').append(dump(field.get(value))).append(';');
	}
	return text.append('}').toString();
    }
}
