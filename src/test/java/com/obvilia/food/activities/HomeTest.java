/*
 * Tests the channel home screen under Robolectric against the stub server. It covers the first
 * video and its counts, paging of the video and playlist lists, picking, sharing, live and DVR
 * playback, social links, the banner, full screen and error toasts. Several helpers here are
 * imported by the other test classes. Tests that change the stub data through channel(server) or
 * server.data() launch a new home screen afterwards, because only a new load sees the change.
 */
package com.obvilia.food.activities;

import static com.obvilia.food.activities.SplashTest.channel;
import static com.obvilia.food.activities.SplashTest.videoUid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obvilia.food.R;
import com.obvilia.food.adapters.ChannelPlayListAdapter;
import com.obvilia.food.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
    }

    /**
     * Reads a view's text; the id must name a TextView, or the cast fails.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Takes the next intent the activity started off Robolectric's queue, so each call consumes
     * one, and checks its target class; with nothing started the intent is null and the call fails
     * there.
     */
    static Intent started(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Gives the last URL loaded into the WebView with that id, as Robolectric recorded it.
     */
    static String loaded(Activity activity, int webView) {
        return shadowOf((WebView) activity.findViewById(webView)).getLastLoadedUrl();
    }

    /**
     * Only the latest toast is compared, so a toast shown later can hide the one being waited for.
     */
    static void awaitToast(String text) throws InterruptedException {
        AppHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Scrolls first so the row gets bound, then waits for its holder before clicking; an unbound
     * row has no holder to click.
     */
    static void clickRow(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void assertCounts(ChannelPlaylistActivity home, String views, String likes, String dislikes) {
        assertEquals(views, text(home, R.id.total_views));
        assertEquals(likes, text(home, R.id.total_likes));
        assertEquals(dislikes, text(home, R.id.total_dislikes));
    }

    /**
     * Counts the adapter's items, a number that grows as pages arrive.
     */
    private static int rows(ChannelPlaylistActivity home) {
        return ((RecyclerView) home.findViewById(R.id.all_content_recycler_view)).getAdapter().getItemCount();
    }

    /**
     * Waits for layout to settle so the content height is final, then scrolls to the bottom, which
     * is what asks the screen for its next page.
     */
    private static void scrollToEnd(ChannelPlaylistActivity home) throws InterruptedException {
        NestedScrollView scroll = home.findViewById(R.id.nested_scroll);
        AppHost.waitFor(() -> !scroll.isLayoutRequested());
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
    }

    @Test
    public void homeShowsTheFirstVideoAndTheChannelsVideos() throws Exception {
        ChannelPlaylistActivity home = AppHost.launchHome();
        assertEquals("Spice Kitchen Live", text(home, R.id.text_header));
        assertEquals("By- Spice Kitchen Live", text(home, R.id.published_date));
        assertEquals("Watch Spice Kitchen live: recipes, shows and chefs all day.", text(home, R.id.content_description));
        assertCounts(home, "2M", "2K", "120");
        // The trailing & makes the match cover the whole uid, not just a prefix of a longer one.
        assertTrue(loaded(home, R.id.webView).contains("contentuid=" + videoUid(server, 0) + "&"));
        assertEquals(10, rows(home));
        RecyclerView list = home.findViewById(R.id.all_content_recycler_view);
        assertEquals("Paneer Butter Masala", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.video_title)).getText().toString());
    }

    @Test
    public void videosPageOnScrollingToTheEndUntilNoneAreLeft() throws Exception {
        ChannelPlaylistActivity home = AppHost.launchHome();
        scrollToEnd(home);
        // Pages of ten arrive until the last one, which here has three: 10 rows, then 20, then 23,
        // then a no-more toast with the count unchanged.
        AppHost.waitFor(() -> rows(home) == 20);
        scrollToEnd(home);
        AppHost.waitFor(() -> rows(home) == 23);
        scrollToEnd(home);
        awaitToast("No more content available.");
        assertEquals(23, rows(home));
    }

    @Test
    public void playlistTabListsPagesAndOpensPlaylists() throws Exception {
        ChannelPlaylistActivity home = AppHost.launchHome();
        ((TabLayout) home.findViewById(R.id.channels_category)).getTabAt(1).select();
        RecyclerView list = home.findViewById(R.id.all_content_recycler_view);
        AppHost.waitFor(() -> list.getAdapter() instanceof ChannelPlayListAdapter);
        assertEquals(10, rows(home));
        View starters = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Starters", ((TextView) starters.findViewById(R.id.playlist_title)).getText().toString());
        // A count of 1 gets the singular label, while the first row gets the plural.
        assertEquals("1", ((TextView) starters.findViewById(R.id.channel_videos_count)).getText().toString());
        assertEquals("Video", ((TextView) starters.findViewById(R.id.videos_text)).getText().toString());
        assertEquals("Videos", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.videos_text)).getText().toString());

        scrollToEnd(home);
        // The playlists page the same way: 10 rows, then 12, then the toast.
        AppHost.waitFor(() -> rows(home) == 12);
        scrollToEnd(home);
        awaitToast("No more content available.");

        clickRow(list, 0);
        // The opened player gets the playlist's id and name as extras.
        Intent opened = started(home, PlayListPlayerActivity.class);
        assertEquals("ef5cc8d1-2323-4b39-b568-fa74cfec74cf", opened.getStringExtra("playlist_id"));
        assertEquals("Monsoon Special Recipes", opened.getStringExtra("playlist_name"));
    }

    @Test
    public void pickingAVideoPlaysItWithItsTexts() throws Exception {
        ChannelPlaylistActivity home = AppHost.launchHome();
        clickRow((RecyclerView) home.findViewById(R.id.all_content_recycler_view), 1);
        // After a pick, the player, the texts and the counts all come from that video; 1037 is
        // shown whole.
        assertTrue(loaded(home, R.id.webView).contains("contentuid=" + videoUid(server, 1) + "&"));
        assertEquals("Spice Kitchen Live>2026-11-01", text(home, R.id.text_header));
        assertEquals("2026-11-01", text(home, R.id.published_date));
        assertEquals("Paneer Butter Masala", text(home, R.id.content_description));
        assertCounts(home, "1037", "40", "1");
    }

    @Test
    public void liveDvrSwitchesThePlayerAndNaChangesNothing() throws Exception {
        ChannelPlaylistActivity home = AppHost.launchHome();
        assertTrue(loaded(home, R.id.webView).contains("contentuid="));
        assertEquals(View.VISIBLE, home.findViewById(R.id.watch_live_btn).getVisibility());

        // Giving the first live entry a dvrid switches the player to the Dvrid URL, shows the live
        // entry's description and counts, and hides the watch-live button.
        channel(server).getAsJsonArray("live").get(0).getAsJsonObject().addProperty("dvrid", "dvr-42");
        home = AppHost.launchHome();
        assertTrue(loaded(home, R.id.webView).contains("?Dvrid=dvr-42&"));
        assertEquals("Spice Kitchen is on air now: the live kitchen.", text(home, R.id.content_description));
        assertCounts(home, "5M", "9K", "310");
        assertEquals(View.INVISIBLE, home.findViewById(R.id.watch_live_btn).getVisibility());
    }

    @Test
    public void socialLinksOpenTheChannelsPages() throws Exception {
        ChannelPlaylistActivity home = AppHost.launchHome();
        assertEquals("Spice Kitchen Live", text(home, R.id.channel_name));
        int[] buttons = {R.id.facebook_link, R.id.twitter_link, R.id.google_plus_link};
        String[] links = {"https://www.facebook.com/example-food-channel", "https://twitter.com/example-food-channel", "https://plus.google.com/+example-food-channel"};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(links[i], opened.getDataString());
        }

        // With the second social link removed, its button starts nothing.
        channel(server).getAsJsonArray("sociallinks").remove(1);
        home = AppHost.launchHome();
        home.findViewById(R.id.twitter_link).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void readMoreTogglesTheDescription() throws Exception {
        ChannelPlaylistActivity home = AppHost.launchHome();
        TextView description = home.findViewById(R.id.content_description);
        home.findViewById(R.id.read_more).performClick();
        // Read More lifts the line limit entirely; Read Less puts it back to two lines.
        assertEquals(Integer.MAX_VALUE, description.getMaxLines());
        assertEquals("Read Less", text(home, R.id.read_more));
        home.findViewById(R.id.read_more).performClick();
        assertEquals(2, description.getMaxLines());
        assertEquals("Read More...", text(home, R.id.read_more));
    }

    @Test
    public void shareOffersTheVideosLink() throws Exception {
        ChannelPlaylistActivity home = AppHost.launchHome();
        clickRow((RecyclerView) home.findViewById(R.id.all_content_recycler_view), 1);
        home.findViewById(R.id.share_image).performClick();
        // Share opens a chooser wrapping the real intent, whose text is the picked video's page
        // link with its uid.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://m.mediaportal.example/spicekitchenlive.html?v=" + videoUid(server, 1) + "&t=videos",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bannerShowsIsCountedAndOpensOnTap() throws Exception {
        ChannelPlaylistActivity home = AppHost.launchHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.banner_image).getVisibility());
        // Showing the banner has already sent an impression request to the server.
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET /impression?banner=")));
        home.findViewById(R.id.banner_image).performClick();
        // The click request is sent asynchronously, so the test waits for it before checking that
        // the offer page opened.
        AppHost.waitFor(() -> server.requests().stream().anyMatch(r -> r.startsWith("GET /click?banner=")));
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals("http://www.mediaportal.example/offers.html", opened.getDataString());
    }

    @Test
    public void fullScreenFillsTheScreenInLandscapeUntilHiddenOrBack() throws Exception {
        ChannelPlaylistActivity home = AppHost.launchHome();
        WebChromeClient chrome = shadowOf(home.webview).getWebChromeClient();
        View container = home.findViewById(R.id.customViewContainer);
        boolean[] hidden = {false};
        // Full screen moves the player's custom view into the container, hides the WebView and
        // turns to landscape; the flag records that the hide callback ran.
        chrome.onShowCustomView(new View(home), () -> hidden[0] = true);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.GONE, home.webview.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, home.getRequestedOrientation());

        chrome.onHideCustomView();
        assertTrue(hidden[0]);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.VISIBLE, home.webview.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, home.getRequestedOrientation());

        chrome.onShowCustomView(new View(home), () -> { });
        // Back while in full screen leaves full screen and returns to portrait instead of closing
        // the activity.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.nested_scroll).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, home.getRequestedOrientation());
    }

    @Test
    public void convertDigitsShortensPastOneThousandAndOneMillion() throws Exception {
        ChannelPlaylistActivity home = AppHost.launchHome();
        // The arguments go to views, likes and dislikes in that order: 2750000 shows 2M, 1500000
        // shows 1500K, and 1999 stays whole.
        home.convertDigits(2750000, 1500000, 1999);
        assertCounts(home, "2M", "1500K", "1999");
        // 2000 shows 2K and 1000000 shows 1000K, and negatives shorten as well: -2500 shows -2K.
        home.convertDigits(2000, 1000000, -2500);
        assertCounts(home, "2K", "1000K", "-2K");
    }

    @Test
    public void homeToastsAnHttpErrorAndNoNetwork() throws Exception {
        // The splash intent is kept so the home screen can be opened twice from it.
        Intent intent = AppHost.runSplash();
        // Removing the channels data makes the stub server fail the home request, and the
        // response's status text is toasted.
        server.data().remove("channels");
        AppHost.openHome(intent);
        assertEquals("Internal Server Error", ShadowToast.getTextOfLatestToast());

        // With the server stopped, home toasts the network message and hides its progress bar; the
        // finally block calls AppHost.server() again, as setUp does, even if an assertion fails.
        AppHost.stopServer();
        try {
            ChannelPlaylistActivity home = AppHost.openHome(intent).get();
            assertEquals("Please check your internet connections..", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, home.findViewById(R.id.progress_bar).getVisibility());
        } finally {
            AppHost.server();
        }
    }
}
