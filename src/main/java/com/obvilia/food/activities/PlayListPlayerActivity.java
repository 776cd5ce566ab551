/*
 * Playlist player screen: onCreate sets up a script-enabled web view and a two-column grid, then
 * fetches the playlist named by the "playlist_id" extra. On a non-empty reply, the grid gets a
 * ChannelsVideoAdapter and the web view plays the first video. A row tap comes back through
 * getVideoId, which switches the web view to that video. playerUrl builds the player address for
 * this screen and LiveVideoPlayerActivity. The web view field is shared by the callback and
 * getVideoId, so onCreate must assign it before the fetch.
 */
package com.obvilia.food.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvilia.food.R;
import com.obvilia.food.adapters.ChannelsVideoAdapter;
import com.obvilia.food.interfaces.ChannelInterface;
import com.obvilia.food.models.HomeContentModel;
import com.obvilia.food.network.ApiInterface;
import com.obvilia.food.network.ErrorUtils;
import com.obvilia.food.network.RetrofitClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the videos of the playlist named by "playlist_id" and plays the first; a picked video
 * plays in its place.
 */
public class PlayListPlayerActivity extends AppCompatActivity implements ChannelInterface {
    /**
     * The player URL that ChannelPlaylistActivity loads, for a query such as "contentuid=..." or
     * "Dvrid=...".
     */
    static String playerUrl(String query) {
        // The query is appended right after the question mark, so the caller passes key and value
        // together, e.g. "contentuid=42". The fixed device parameters then follow after an
        // ampersand.
        return "https://player.mediaportal.example/#/Liveplayer?" + query
                + "&user_id=&ip=203.0.113.10&deviceversion=10&longitude=0.0000000&country=IN&latitude=0.0000000";
    }

    WebView webview;
    private RecyclerView videosList;
    private NestedScrollView nestedScrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        webview = findViewById(R.id.webView);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        nestedScrollView = findViewById(R.id.nested_scroll);
        videosList = findViewById(R.id.all_content_recycler_view);
        videosList.setLayoutManager(new GridLayoutManager(this, 2));
        // Nested scrolling is off so the grid moves with the outer NestedScrollView instead of
        // scrolling on its own.
        videosList.setNestedScrollingEnabled(false);
        ((TextView) findViewById(R.id.text_header)).setText(getIntent().getStringExtra("playlist_name"));
        ((TextView) findViewById(R.id.content_description)).setText(getIntent().getStringExtra("content_desc"));
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        playListVideosApi(getIntent().getStringExtra("playlist_id"));
    }

    public void playListVideosApi(String playlistId) {
        ApiInterface apiInterface = RetrofitClient.retrofit.create(ApiInterface.class);
        // Requests ten rows from offset 0; no later page is fetched on this screen.
        apiInterface.getPlayListVideos(playlistId, "0", "10").enqueue(new Callback<ArrayList<HomeContentModel>>() {
            @Override
            public void onResponse(Call<ArrayList<HomeContentModel>> call, Response<ArrayList<HomeContentModel>> response) {
                if (response.isSuccessful()) {
                    // An empty playlist comes back as one row without fields, so a null title on
                    // row 0 means there are no videos.
                    if (response.body().get(0).getTitle() != null) {
                        // This activity is passed twice: as the ChannelInterface that receives row
                        // taps and as the Context.
                        videosList.setAdapter(new ChannelsVideoAdapter(nestedScrollView, "Videos", PlayListPlayerActivity.this,
                                "PlayList", PlayListPlayerActivity.this, response.body(), response.body().size()));
                        // The first row starts playing only once the list has loaded; before that,
                        // the web view stays blank.
                        webview.loadUrl(playerUrl("contentuid=" + response.body().get(0).getUid()));
                    } else {
                        Toast.makeText(PlayListPlayerActivity.this, "No Videos available for this playlist", Toast.LENGTH_LONG).show();
                    }
                } else {
                    ErrorUtils.parseError(response);
                    Toast.makeText(PlayListPlayerActivity.this, response.raw().message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<HomeContentModel>> call, Throwable t) {
                Toast.makeText(PlayListPlayerActivity.this, "Please check your internet connections..", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void getVideoId(String videoDate, String videoTitle, String videoId, int videoViews, int videoLikes, int videoDislikes) {
        // Only the id is used; the date, title and counts that come with the tap are ignored.
        webview.loadUrl(playerUrl("contentuid=" + videoId));
    }

    /**
     * Playlist picks have no meaning on this screen, so this callback does nothing.
     */
    @Override
    public void getPlayListVideos(String id, String title) {
    }
}
