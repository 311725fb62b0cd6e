package edu.iris.Fissures.IfSeismogramDC;

/**
 * Stand-in for the Fissures LocalSeismogram, which no registry serves: an id, the channel it was
 * recorded on and its samples.
 */
public final class LocalSeismogram implements org.omg.CORBA.portable.IDLEntity {
    public String id = "";
    public edu.iris.Fissures.IfNetwork.ChannelId channel_id = new edu.iris.Fissures.IfNetwork.ChannelId();
    public float[] data = new float[0];

    public LocalSeismogram() {
    }

    public LocalSeismogram(String id, edu.iris.Fissures.IfNetwork.ChannelId channel_id, float[] data) {
	this.id = id;
	this.channel_id = channel_id;
	this.data = data;
    }
}
