/*
 * Gson-filled vote row from the content likes call; both counts are boxed, so a missing one reads
 * as null.
 */
package com.obvilia.food.models;

/**
 * A user's vote on one content: 1 where voted, null where not.
 */
public class LikesDislikesModel {
    private Integer likes, dislikes;

    public Integer getLikes() {
        return likes;
    }

    public Integer getDislikes() {
        return dislikes;
    }
}
