/*
 * Retrofit service used with RetrofitClient or RetrofitClientPut: each relative path is joined to
 * the base URL, and each @Query value is appended as a URL parameter. JSON replies become the
 * model classes through Gson, while the banner reply is mapped by Simple XML annotations. Every
 * parameter is a String, so numbers such as start and limit are passed as text.
 */
package com.obvilia.food.network;

import com.google.gson.JsonArray;
import com.obvilia.food.models.BannerXmlParser;
import com.obvilia.food.models.CategoriesModel;
import com.obvilia.food.models.ChannelPlaylistModel;
import com.obvilia.food.models.ChannelsModel;
import com.obvilia.food.models.HomeContentModel;
import com.obvilia.food.models.ImpressionsModel;
import com.obvilia.food.models.LikesDislikesModel;
import com.obvilia.food.models.RegisterModel;
import com.obvilia.food.models.SocialLinksModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The app's API. An empty result comes back as one row with no fields, which the screens read as
 * "nothing more".
 */
public interface ApiInterface {

    /**
     * Paging is by start offset and limit, both as strings; start "0" with limit "10" asks for the
     * first ten rows.
     */
    @GET("channel/videos")
    Call<ArrayList<HomeContentModel>> getChannelVideos(@Query("platform") String platform, @Query("partner") String partner,
                                                       @Query("start") String start, @Query("countrycode") String countryCode,
                                                       @Query("status") String status, @Query("channel") String channel,
                                                       @Query("limit") String limit);

    /**
     * Takes the same parameters as channel videos plus type, but names the country parameter
     * country rather than countrycode.
     */
    @GET("channel/live")
    Call<ArrayList<HomeContentModel>> getChannelDvrId(@Query("platform") String platform, @Query("partner") String partner,
                                                      @Query("start") String start, @Query("country") String country,
                                                      @Query("status") String status, @Query("channel") String channel,
                                                      @Query("type") String type, @Query("limit") String limit);

    @GET("channel/playlists")
    Call<ArrayList<ChannelPlaylistModel>> getChannelPlayList(@Query("start") String start, @Query("channel") String channel,
                                                             @Query("limit") String limit);

    @GET("playlist/videos")
    Call<ArrayList<HomeContentModel>> getPlayListVideos(@Query("playlist") String playlist, @Query("start") String start,
                                                        @Query("limit") String limit);

    @GET("channel/sociallinks")
    Call<ArrayList<SocialLinksModel>> getSocialLinks(@Query("channel") String channel);

    @GET("categories")
    Call<ArrayList<CategoriesModel>> getCategories();

    /**
     * The words are encoded by Retrofit as a query value before the request is sent.
     */
    @GET("channels/search")
    Call<ArrayList<ChannelsModel>> searchChannels(@Query("words") String words);

    @GET("content/likes")
    Call<ArrayList<LikesDislikesModel>> checkLikes(@Query("content") String content, @Query("user") String user);

    /**
     * The three PUT calls send a JSON array body and share RegisterModel for the reply list.
     */
    @PUT("user/register")
    Call<List<RegisterModel>> register(@Body JsonArray user);

    @PUT("user/favourite")
    Call<List<RegisterModel>> addFavourite(@Body JsonArray favourite);

    @PUT("user/watchlater")
    Call<List<RegisterModel>> watchLater(@Body JsonArray watchLater);

    /**
     * Every banner field travels as a query value, and Retrofit leaves out any parameter whose
     * argument is null.
     */
    @GET("banner")
    Call<BannerXmlParser> getBanner(@Query("adid") String adId, @Query("zone") String zone, @Query("publisher") String publisher,
                                    @Query("date") String date, @Query("ip") String ip, @Query("page") String page,
                                    @Query("uid") String uid, @Query("app") String app, @Query("bundle") String bundle,
                                    @Query("browser") String browser, @Query("make") String make, @Query("os") String os,
                                    @Query("osversion") String osVersion, @Query("keywords") String keywords);

    @GET
    Call<ImpressionsModel> getImpression(@Url String url);

    /**
     * Works like getImpression, but for the click-tracking address.
     */
    @GET
    Call<ImpressionsModel> bannerClickTracking(@Url String url);
}
