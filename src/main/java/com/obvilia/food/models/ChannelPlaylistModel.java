/*
 * Gson-filled playlist row from the channel playlists call; count is an Integer, so it stays null
 * when the reply omits it.
 */
package com.obvilia.food.models;

/**
 * One playlist of a channel.
 */
public class ChannelPlaylistModel {
    private String uid, title, description;
    private Integer count;

    public String getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Integer getCount() {
        return count;
    }
}
