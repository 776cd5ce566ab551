/*
 * Gson-filled row shared by the channel videos, channel live and playlist videos calls. The counts
 * are boxed and stay null when missing, and ChannelsVideoAdapter unboxes them on a tap. A null
 * title marks the empty-result row the screens check for.
 */
package com.obvilia.food.models;

/**
 * One video or live row of the API: a channel's videos, a playlist's videos, or the live DVR row.
 */
public class HomeContentModel {
    private String uid, title, longdescription, type, dvrid, is18plus, createddate;
    private Integer views, likes, dislikes;

    public String getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getLongdescription() {
        return longdescription;
    }

    public String getType() {
        return type;
    }

    public String getDvrid() {
        return dvrid;
    }

    public String getIs18plus() {
        return is18plus;
    }

    public String getCreateddate() {
        return createddate;
    }

    public Integer getViews() {
        return views;
    }

    public Integer getLikes() {
        return likes;
    }

    public Integer getDislikes() {
        return dislikes;
    }
}
