/*
 * Holds one shared Retrofit instance, built at class load with a Gson converter; the base URL is
 * read once, at that moment.
 */
package com.obvilia.food.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The API's Retrofit instance. Its base URL is the "api.base.url" setting (a system property),
 * else the production API.
 */
public class RetrofitClient {
    /**
     * The property value must end with a slash, because Retrofit's builder rejects a base URL
     * whose path does not.
     */
    public static final String BASE_URL = System.getProperty("api.base.url", "https://api.mediaportal.example/");

    public static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build();
}
