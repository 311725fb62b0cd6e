package edu.iris.Fissures.IfNetwork;

/**
 * Stand-in for the Fissures Channel struct, which no registry serves: its ChannelId and a name.
 */
public final class Channel implements org.omg.CORBA.portable.IDLEntity {
    public ChannelId id = new ChannelId();
    public String name = "";

    public Channel() {
    }

    public Channel(ChannelId id, String name) {
	this.id = id;
	this.name = name;
    }
}
