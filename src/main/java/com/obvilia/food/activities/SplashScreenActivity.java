/*
 * Shows the splash layout full screen, then runs two jobs side by side: a Retrofit request for a
 * channel's videos, and a background task that reads the advertising id and stores it through
 * SavePref. The request callback copies fields of the first returned item into instance fields and
 * sets answered. A Handler runnable polls that flag and, once it is set, passes those fields on as
 * intent extras. context and savePref are static so the static task can reach them, which means
 * onCreate must assign them before the task starts.
 */
package com.obvilia.food.activities;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.obvilia.food.R;
import com.obvilia.food.models.HomeContentModel;
import com.obvilia.food.network.ApiInterface;
import com.obvilia.food.network.ErrorUtils;
import com.obvilia.food.network.RetrofitClient;
import com.obvilia.food.sharedPref.ReadPref;
import com.obvilia.food.sharedPref.SavePref;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Entry screen. It starts the channel-videos request and the advertising-id lookup, then after a
 * fixed delay, once the request has answered, opens ChannelPlaylistActivity with whatever it has
 * filled in.
 */
public class SplashScreenActivity extends AppCompatActivity {
    static Context context;
    static SavePref savePref;
    String title, disc, views, like, dislike, uid, keywords, type;
    /**
     * Written by both Retrofit callbacks and read by the Handler runnable; Retrofit on Android
     * delivers callbacks on the main thread, the same thread the Handler posts to.
     */
    boolean answered;
    private int playListStartRange = 0;
    /**
     * Never assigned here, so the request always sends "0" as its start range.
     */
    private int videoStartRange;
    ReadPref readPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        savePref = new SavePref(SplashScreenActivity.this);
        readPref = new ReadPref(SplashScreenActivity.this);
        context = SplashScreenActivity.this;
        channelsVideosApi();
        // getAdvertisingIdInfo blocks, so the lookup runs off the main thread; its result matters
        // only through the saved preference, since onPostExecute does nothing.
        new task().execute();

        // After 3000 ms the screen waits, in steps of 100 ms, until the request has answered. If
        // the answer had no usable item, every extra below is null.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!answered) {
                    // Reposts this same runnable, so the check repeats every 100 ms until one of
                    // the callbacks has run.
                    new Handler().postDelayed(this, 100);
                    return;
                }
                // uid fills both uid and channel_id, and title fills both channel_name and
                // content_title; keywords is not assigned anywhere here, so words goes out null.
                Intent intent = new Intent(context, ChannelPlaylistActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("channel_id", uid);
                intent.putExtra("words", keywords);
                intent.putExtra("type", type);
                intent.putExtra("channel_name", title);
                intent.putExtra("content_desc", disc);
                intent.putExtra("content_title", title);
                intent.putExtra("views", views);
                intent.putExtra("likes", like);
                intent.putExtra("dislikes", dislike);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back on the next screen
                // does not return here.
                finish();


            }
        }, 3000);
    }
    public void channelsVideosApi() {
        ApiInterface apiInterface = RetrofitClient.retrofit.create(ApiInterface.class);
        // Apart from the start range, every argument is a fixed literal.
        Call<ArrayList<HomeContentModel>> call = apiInterface.getChannelVideos("df8e3ad2-2ff3-46b9-987a-ab7dc7977a00",
                "2beb32fe-33db-47ab-b2e7-d2de95fec852", String.valueOf(videoStartRange),
                "91", "1", "83b13a61-842a-11e3-9812-1231381b9bfc", "10");
        call.enqueue(new Callback<ArrayList<HomeContentModel>>() {

            @Override
            public void onResponse(Call<ArrayList<HomeContentModel>> call, Response<ArrayList<HomeContentModel>> response) {
                // Set before any check so the waiting runnable moves on for every response,
                // successful or not.
                answered = true;
                if (response.isSuccessful()) {

                    // Only the first item is used. Null body, empty list and missing title fall to
                    // the toast. A missing other field goes out as a null extra.
                    if (response.body() != null && !response.body().isEmpty()
                            && response.body().get(0).getTitle() != null) {

                        title = response.body().get(0).getTitle().toString();
                        // Objects.toString with a null default keeps an absent field null instead
                        // of turning it into the text "null".
                        like = Objects.toString(response.body().get(0).getLikes(), null);
                        disc = Objects.toString(response.body().get(0).getLongdescription(), null);
                        views = Objects.toString(response.body().get(0).getViews(), null);
                        dislike = Objects.toString(response.body().get(0).getDislikes(), null);
                        uid = Objects.toString(response.body().get(0).getUid(), null);
                        type = Objects.toString(response.body().get(0).getType(), null);



                    } else {
                        Toast.makeText(context, "No Videos available for this channel", Toast.LENGTH_LONG).show();
                    }
                } else {
                    ErrorUtils.parseError(response);
                    // The toast shows the HTTP reason phrase from the raw response.
                    Toast.makeText(context, response.raw().message(), Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<ArrayList<HomeContentModel>> call, Throwable t) {
                // Also set on failure, so the splash still advances, with every extra null.
                answered = true;

                Toast.makeText(context, "Please check your internet connections..", Toast.LENGTH_LONG).show();

            }

        });
    }
    public static class task extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            AdvertisingIdClient.Info adInfo = null;
            try {
                // Any of the three caught exceptions leaves adInfo null.
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            String id = null;
            try {
                // With adInfo null this throws, the catch keeps id null, and null is what gets
                // saved and returned.
                id = adInfo.getId();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            savePref.saveAdId(id);
            return id;
        }

        @Override
        protected void onPostExecute(String s) {

        }
    }

}
