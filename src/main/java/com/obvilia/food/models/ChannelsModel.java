/*
 * Gson-filled channel row from the channel search. The counts are boxed Integers and stay null
 * when absent. A null title marks the empty-result row that LandingActivity checks for.
 */
package com.obvilia.food.models;

/**
 * One channel found by a search, with its live and video counts.
 */
public class ChannelsModel {
    private String uid, title, description, keywords;
    private Integer lives, videos;

    public String getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getKeywords() {
        return keywords;
    }

    public Integer getLives() {
        return lives;
    }

    public Integer getVideos() {
        return videos;
    }
}
