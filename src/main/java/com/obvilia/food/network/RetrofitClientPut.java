/*
 * Second shared Retrofit instance with the same Gson converter; it reads RetrofitClient.BASE_URL,
 * so it follows the same property and loads that class first.
 */
package com.obvilia.food.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit instance for the API's PUT calls (register, favourite, watch later), on the same
 * base URL as RetrofitClient.
 */
public class RetrofitClientPut {
    public static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(RetrofitClient.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build();
}
