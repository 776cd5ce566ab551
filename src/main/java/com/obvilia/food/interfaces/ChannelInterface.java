/*
 * Callbacks an adapter uses to report a tap; ChannelsVideoAdapter calls getVideoId with the tapped
 * row's details.
 */
package com.obvilia.food.interfaces;

/**
 * What a list row hands to its screen: a picked video, or a picked playlist.
 */
public interface ChannelInterface {
    void getVideoId(String videoDate, String videoTitle, String videoId, int videoViews, int videoLikes, int videoDislikes);

    void getPlayListVideos(String id, String title);
}
