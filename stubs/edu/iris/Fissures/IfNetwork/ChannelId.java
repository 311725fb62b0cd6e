package edu.iris.Fissures.IfNetwork;

/**
 * Stand-in for the Fissures ChannelId struct, which no registry serves: network, station, site
 * and channel codes.
 */
public final class ChannelId implements org.omg.CORBA.portable.IDLEntity {
    public String network_code = "";
    public String station_code = "";
    public String site_code = "";
    public String channel_code = "";

    public ChannelId() {
    }

    public ChannelId(String network_code, String station_code, String site_code, String channel_code) {
	this.network_code = network_code;
	this.station_code = station_code;
	this.site_code = site_code;
	this.channel_code = channel_code;
    }
}
