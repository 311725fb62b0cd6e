package edu.iris.Fissures.IfEvent;

/**
 * Stand-in for the Fissures EventAttr struct, which no registry serves: the event's name.
 */
public final class EventAttr implements org.omg.CORBA.portable.IDLEntity {
    public String name = "";

    public EventAttr() {
    }

    public EventAttr(String name) {
	this.name = name;
    }
}
