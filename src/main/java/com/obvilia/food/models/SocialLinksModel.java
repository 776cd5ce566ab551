/*
 * Gson-filled link row from the channel social links call, with both fields kept as strings.
 */
package com.obvilia.food.models;

/**
 * One social link of a channel: its type id and its URL.
 */
public class SocialLinksModel {
    private String socialtype, url;

    public String getSocialtype() {
        return socialtype;
    }

    public String getUrl() {
        return url;
    }
}
