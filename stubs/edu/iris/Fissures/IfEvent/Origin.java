package edu.iris.Fissures.IfEvent;

/**
 * Stand-in for the Fissures Origin struct, which no registry serves: an id and an origin time.
 */
public final class Origin implements org.omg.CORBA.portable.IDLEntity {
    public String id = "";
    public String origin_time = "";

    public Origin() {
    }

    public Origin(String id, String origin_time) {
	this.id = id;
	this.origin_time = origin_time;
    }
}
