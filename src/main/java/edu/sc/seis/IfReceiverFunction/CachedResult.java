/*
 * Holds one cached receiver function as public fields for CORBA marshaling, in the order that
 * insert takes its arguments. The no-argument constructor leaves references null and numbers zero,
 * for code that fills in the fields afterward. CachedResultHelper reads and writes these fields in
 * declaration order, so reordering or adding a field here needs the same change there.
 */
package edu.sc.seis.IfReceiverFunction;

import edu.iris.Fissures.IfEvent.EventAttr;
import edu.iris.Fissures.IfEvent.Origin;
import edu.iris.Fissures.IfNetwork.Channel;
import edu.iris.Fissures.IfSeismogramDC.LocalSeismogram;

/**
 * One cached receiver function: all that insert stores, in insert's argument order.
 */
public final class CachedResult implements org.omg.CORBA.portable.IDLEntity {
    public Origin origin;
    public EventAttr event_attr;
    public IterDeconConfig config;
    /**
     * Full Channel structs, while lookups take only ChannelId arrays, so a result is found by the
     * ids of these channels.
     */
    public Channel[] channels;
    public LocalSeismogram[] original;
    public LocalSeismogram radial;
    public float radialMatch;
    public int radialBump;
    public LocalSeismogram transverse;
    public float transverseMatch;
    public int transverseBump;
    /**
     * Meant to be an id returned by insertSodConfig; the struct itself does not check that.
     */
    public int sodConfigId;

    public CachedResult() {
    }

    public CachedResult(Origin origin, EventAttr event_attr, IterDeconConfig config,
			Channel[] channels, LocalSeismogram[] original,
			LocalSeismogram radial, float radialMatch, int radialBump,
			LocalSeismogram transverse, float transverseMatch, int transverseBump,
			int sodConfigId) {
	// The arguments are stored by reference, with no copying.
	this.origin = origin;
	this.event_attr = event_attr;
	this.config = config;
	this.channels = channels;
	this.original = original;
	this.radial = radial;
	this.radialMatch = radialMatch;
	this.radialBump = radialBump;
	this.transverse = transverse;
	this.transverseMatch = transverseMatch;
	this.transverseBump = transverseBump;
	this.sodConfigId = sodConfigId;
    }
}
