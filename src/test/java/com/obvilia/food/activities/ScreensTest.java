/*
 * Tests the screens reached from the home screen: the left drawer, search with its categories,
 * channel results and info pages, the watch-live player, the comments page and the playlist
 * player. Each test opens a screen, checks the intent it started and often builds the target
 * activity from that same intent, so the extras the first screen wrote are what the second one
 * reads. Lists are read only after listOf sees the expected row count, since their data arrives
 * from the stub server asynchronously.
 */
package com.obvilia.food.activities;

import static com.obvilia.food.activities.HomeTest.clickRow;
import static com.obvilia.food.activities.HomeTest.loaded;
import static com.obvilia.food.activities.HomeTest.started;
import static com.obvilia.food.activities.HomeTest.text;
import static com.obvilia.food.activities.SplashTest.videoUid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obvilia.food.R;
import com.obvilia.food.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
    }

    /**
     * Returns the list only once it has an adapter holding exactly the given number of rows.
     */
    private static RecyclerView listOf(Activity activity, int id, int rows) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** Lets the drawer's slide run to its end, frame by frame, as drawing would. */
    private static void settle(DrawerLayout drawer) {
        // Twenty steps of 50 ms advance the looper by one second; calling computeScroll after each
        // step moves the drawer as a drawn frame would, since nothing draws here.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    @Test
    public void drawerOpensEachEntrysPlaylistAndHome() throws Exception {
        ChannelPlaylistActivity home = AppHost.launchHome();
        DrawerLayout drawer = home.findViewById(R.id.activity_channel_screen);
        home.findViewById(R.id.left_drawer_btn).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(home.leftDrawer));

        RecyclerView entries = listOf(home, R.id.left_list_slidermenu, 44);
        // Each listed row of the drawer's 44 entries must open the playlist player with the id at
        // the same index of playlists, so the two arrays must stay the same length.
        int[] rows = {2, 6, 9, 12, 26, 37, 43};
        String[] playlists = {"3383461a-4a4b-4000-9bb7-188de6ae268e", "a7a19df7-c677-4d52-8ef8-16c2ce82801d",
                "cd6a6332-5eb3-441e-af85-78576b30f4a0", "1dc105f8-9b68-48f2-8bb1-67399ed9c50a",
                "d4adfae8-2ce2-4644-aced-89bde0d19df3", "1e7d518b-0ed4-47fb-8a60-cc1a60a12c2e", "116b9df1-9164-4543-b6f5-535cd75ed511"};
        for (int i = 0; i < rows.length; i++) {
            clickRow(entries, rows[i]);
            assertEquals(playlists[i], started(home, PlayListPlayerActivity.class).getStringExtra("playlist_id"));
        }
        // Picking an entry also closes the drawer.
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(home.leftDrawer));

        // Row 0 restarts the home screen, and the new instance loads the same channel.
        clickRow(entries, 0);
        Intent again = started(home, ChannelPlaylistActivity.class);
        ChannelPlaylistActivity second = AppHost.openHome(again).get();
        assertEquals("Spice Kitchen Live", text(second, R.id.text_header));
    }

    @Test
    public void searchOpensCategoriesChannelsAndPages() throws Exception {
        ChannelPlaylistActivity home = AppHost.launchHome();
        home.findViewById(R.id.search_btn).performClick();
        // The search button starts the categories screen, which is built here from the intent it
        // sent.
        RightDrawerActivity categories = Robolectric.buildActivity(RightDrawerActivity.class,
                started(home, RightDrawerActivity.class)).setup().get();
        // The first category opens the landing screen searching for its name; that screen lists
        // two results and uses the name as its header.
        clickRow(listOf(categories, R.id.list_recycler_view, 6), 0);
        Intent landingIntent = started(categories, LandingActivity.class);
        assertEquals("Food", landingIntent.getStringExtra("words"));
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, landingIntent).setup().get();
        listOf(landing, R.id.list_recycler_view, 2);
        assertEquals("Food", text(landing, R.id.text_header));

        // The about and terms buttons open one web page screen, told apart by the id name sent in
        // the view extra; the terms page shows its title and loads its page, and back closes it.
        categories.findViewById(R.id.tv_about_us).performClick();
        Intent about = started(categories, WebViewActivity.class);
        assertEquals("tv_about_us", about.getStringExtra("view"));
        categories.findViewById(R.id.tv_TnC).performClick();
        Intent terms = started(categories, WebViewActivity.class);
        assertEquals("tv_TnC", terms.getStringExtra("view"));

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, terms).setup().get();
        assertEquals("Terms and Conditions", text(page, R.id.text_header));
        assertEquals("http://www.mediaportal.example/terms-and-conditions.html", loaded(page, R.id.webview));
        page.findViewById(R.id.back_btn).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void channelTapOpensLiveOrTheChannelAsItsCountsSay() throws Exception {
        // The landing screen reads the search words and the category name from its intent; these
        // words give three channels.
        Intent search = new Intent().putExtra("words", "kitchen live travel").putExtra("category_name", "Mixed");
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, search).setup().get();
        RecyclerView channels = listOf(landing, R.id.list_recycler_view, 3);

        // Each channel opens a different screen: the first opens the home screen for its uid, the
        // second the live player with its title, and the third the home screen by type with the
        // watch-live button gone.
        clickRow(channels, 0);
        Intent live = started(landing, ChannelPlaylistActivity.class);
        assertEquals("83b13a61-842a-11e3-9812-1231381b9bfc", live.getStringExtra("uid"));
        ChannelPlaylistActivity liveChannel = AppHost.openHome(live).get();
        assertEquals("Spice Kitchen", text(liveChannel, R.id.text_header));

        clickRow(channels, 1);
        Intent player = started(landing, LiveVideoPlayerActivity.class);
        assertEquals("Live Kitchen", player.getStringExtra("content_title"));

        clickRow(channels, 2);
        Intent videos = started(landing, ChannelPlaylistActivity.class);
        assertEquals("6ff76485-07dd-11e2-855b-7071bccc85ac", videos.getStringExtra("type"));
        assertEquals(android.view.View.GONE, AppHost.openHome(videos).get().findViewById(R.id.watch_live_btn).getVisibility());
    }

    @Test
    public void watchLivePlaysTheStreamAndHomeFinishes() throws Exception {
        ChannelPlaylistActivity home = AppHost.launchHome();
        // Watch live starts the live player and closes the home screen; the player then shows the
        // first video with the channel's texts.
        home.findViewById(R.id.watch_live_btn).performClick();
        Intent intent = started(home, LiveVideoPlayerActivity.class);
        assertTrue(home.isFinishing());
        LiveVideoPlayerActivity live = Robolectric.buildActivity(LiveVideoPlayerActivity.class, intent).setup().get();
        assertTrue(loaded(live, R.id.webView).contains("contentuid=" + videoUid(server, 0) + "&"));
        assertEquals("Spice Kitchen Live", text(live, R.id.text_header));
        assertEquals("Watch Spice Kitchen live: recipes, shows and chefs all day.", text(live, R.id.content_description));

        // Adding a dvr extra to the same intent switches the player to the Dvrid URL.
        live = Robolectric.buildActivity(LiveVideoPlayerActivity.class, intent.putExtra("dvr", "dvr-42")).setup().get();
        assertTrue(loaded(live, R.id.webView).contains("?Dvrid=dvr-42&"));
    }

    @Test
    public void commentsShowThePickedVideosPage() throws Exception {
        ChannelPlaylistActivity home = AppHost.launchHome();
        clickRow((RecyclerView) home.findViewById(R.id.all_content_recycler_view), 1);
        home.findViewById(R.id.facebook_comments).performClick();
        Intent intent = started(home, FbCommentsActivity.class);
        // The comments button passes the picked video's page URL in the url extra.
        String url = "http://www.mediaportal.example/Videos/" + videoUid(server, 1) + ".html";
        assertEquals(url, intent.getStringExtra("url"));
        FbCommentsActivity comments = Robolectric.buildActivity(FbCommentsActivity.class, intent).setup().get();
        // The comments screen loads the plugin with that URL in href, encoded with Uri.encode so
        // that its own colon and slashes stay inside the parameter.
        assertEquals("https://www.facebook.com/plugins/comments.php?href=" + Uri.encode(url), loaded(comments, R.id.webview));
    }

    @Test
    public void playlistPlayerPlaysTheFirstThenThePickedVideo() throws Exception {
        ChannelPlaylistActivity home = AppHost.launchHome();
        ((TabLayout) home.findViewById(R.id.channels_category)).getTabAt(1).select();
        // Opens the first playlist from the playlist tab, then builds the player from the intent
        // it sent.
        clickRow(listOf(home, R.id.all_content_recycler_view, 10), 0);
        PlayListPlayerActivity player = Robolectric.buildActivity(PlayListPlayerActivity.class,
                started(home, PlayListPlayerActivity.class)).setup().get();
        // The player lists the playlist's two videos and shows the playlist's name and
        // description.
        RecyclerView videos = listOf(player, R.id.all_content_recycler_view, 2);
        assertEquals("Monsoon Special Recipes", text(player, R.id.text_header));
        assertEquals("The best of Monsoon Special Recipes.", text(player, R.id.content_description));
        // It starts on the video that videoUid gives for index 1, and picking row 1 moves it to
        // index 2.
        assertTrue(loaded(player, R.id.webView).contains("contentuid=" + videoUid(server, 1) + "&"));
        clickRow(videos, 1);
        assertTrue(loaded(player, R.id.webView).contains("contentuid=" + videoUid(server, 2) + "&"));
    }
}
