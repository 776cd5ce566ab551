/*
 * Robolectric tests of the splash screen, run against the stub server: the splash asks for the
 * channel's videos and starts ChannelPlaylistActivity with the first video's fields as string
 * extras. Each test edits the server's live JSON data to force a case: an empty list, a server
 * error, a stopped server, a late reply or missing fields. setUp reloads that data, so these edits
 * never carry into the next test. channel() and videoUid() read the same data the server answers
 * from, so the expectations follow the data file.
 */
package com.obvilia.food.activities;

import static com.obvilia.food.activities.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvilia.food.R;
import com.obvilia.food.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    static final String CHANNEL = "83b13a61-842a-11e3-9812-1231381b9bfc";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
    }

    static JsonObject channel(StubServer server) {
        // Returns the server's own object, not a copy, so edits made through it change the next
        // answer.
        return server.data().getAsJsonObject("channels").getAsJsonObject(CHANNEL);
    }

    static String videoUid(StubServer server, int index) {
        return channel(server).getAsJsonArray("videos").get(index).getAsJsonObject().get("uid").getAsString();
    }

    @Test
    public void splashOpensHomeWithTheFirstVideo() throws Exception {
        Intent intent = AppHost.runSplash();
        assertEquals(ChannelPlaylistActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(videoUid(server, 0), intent.getStringExtra("uid"));
        assertEquals("Spice Kitchen Live", intent.getStringExtra("content_title"));
        assertEquals("2750000", intent.getStringExtra("views"));
        assertEquals("2500", intent.getStringExtra("likes"));
        assertEquals("6ff4378a-07dd-11e2-855b-7071bccc85ac", intent.getStringExtra("type"));
    }

    @Test
    public void splashToastsAnEmptyListAnHttpErrorAndNoNetwork() throws Exception {
        // An empty list comes back as one row with no fields, and the splash reports that with
        // this toast.
        channel(server).add("videos", new JsonArray());
        AppHost.runSplash();
        assertEquals("No Videos available for this channel", ShadowToast.getTextOfLatestToast());

        // Without channels the server fails while answering and replies 500 with this text, which
        // the splash shows.
        server.data().remove("channels");
        AppHost.runSplash();
        assertEquals("Internal Server Error", ShadowToast.getTextOfLatestToast());

        // With the server stopped the request cannot connect; home must still open from the
        // intent, and its share button must still start a chooser.
        AppHost.stopServer();
        try {
            Intent intent = AppHost.runSplash();
            assertEquals("Please check your internet connections..", ShadowToast.getTextOfLatestToast());
            ChannelPlaylistActivity home = AppHost.openHome(intent).get();
            home.findViewById(R.id.share_image).performClick();
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
        } finally {
            // Restarts the server on the same port even if an assert fails, so the base URL
            // properties stay valid for later tests.
            AppHost.server();
        }
    }

    @Test
    public void splashWaitsForALateAnswerBeforeOpeningHome() throws Exception {
        SplashScreenActivity splash;
        // Holding the server's lock keeps its synchronized handler from answering, so after 4 s
        // the splash must still not have started anything.
        synchronized (server) {
            splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertNull(shadowOf(splash).getNextStartedActivity());
        }
        AppHost.waitFor(() -> splash.answered);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(videoUid(server, 0), shadowOf(splash).getNextStartedActivity().getStringExtra("uid"));
    }

    @Test
    public void aFirstVideoWithoutCountsOrTypeStillOpensHome() throws Exception {
        JsonObject first = channel(server).getAsJsonArray("videos").get(0).getAsJsonObject();
        // Without likes and type the extras are absent, yet home shows 0 likes and still shortens
        // 2750000 views to 2M.
        first.remove("likes");
        first.remove("type");
        Intent intent = AppHost.runSplash();
        assertNull(intent.getStringExtra("likes"));
        ChannelPlaylistActivity home = AppHost.openHome(intent).get();
        assertEquals("0", text(home, R.id.total_likes));
        assertEquals("2M", text(home, R.id.total_views));
    }
}
