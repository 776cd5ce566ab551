/*
 * Carries one stats event as a bag of write-only fields: callers fill in what they know through
 * the setters, and the object is then turned into JSON and handed on for publishing. There are no
 * getters, so the values can only leave through a serializer that reads the fields themselves, and
 * each field name is also its JSON key.
 */
package com.obvilia.food.rabbitMq;

/**
 * One stats event (a like or a dislike), sent as JSON under these field names.
 */
public class IUstatsRequest {
    /**
     * Every text attribute of the event; any that no setter touches stays null. Renaming one
     * changes the key that readers of the queue see, so names such as user_agent and bandwith must
     * stay exactly as they are.
     */
    private String content, uid, platform, playbacklocation, device, searchterm, isp, ip, timezone, lat, lon,
            bandwith, operator, macaddress, channel, partner, date, user, country, gender, referral,
            trafficsource, agegroup, contenttype, campaign, campaignname, campaigntype, user_agent, browser;
    /**
     * The counts default to 0, so an event sets only the one it reports: a dislike carries likes 0
     * and dislikes 1, and a like carries likes 1 and dislikes 0, which is what the broker tests
     * read back.
     */
    private int views, likes, dislikes;

    /**
     * Each setter stores its argument as given, with no checks or trimming; null and empty text
     * pass through unchanged.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlaybacklocation(String playbacklocation) {
        this.playbacklocation = playbacklocation;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setSearchterm(String searchterm) {
        this.searchterm = searchterm;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setBandwith(String bandwith) {
        this.bandwith = bandwith;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setMacaddress(String macaddress) {
        this.macaddress = macaddress;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setReferral(String referral) {
        this.referral = referral;
    }

    public void setTrafficsource(String trafficsource) {
        this.trafficsource = trafficsource;
    }

    public void setAgegroup(String agegroup) {
        this.agegroup = agegroup;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setCampaignname(String campaignname) {
        this.campaignname = campaignname;
    }

    public void setCampaigntype(String campaigntype) {
        this.campaigntype = campaigntype;
    }

    public void setUser_agent(String user_agent) {
        this.user_agent = user_agent;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setDislikes(int dislikes) {
        this.dislikes = dislikes;
    }
}
