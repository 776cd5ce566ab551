/*
 * Drives the sign-in, sign-out, like, dislike and add-to flows of the home screen under
 * Robolectric against the stub server. It checks the screens started, the toasts shown, the saved
 * preferences and what reached the server or the broker. Sign-in is done either through the login
 * screen or by writing it straight into preferences with SavePref, and a new home screen is then
 * launched to pick it up. The broker test also needs a real RabbitMQ broker on localhost.
 */
package com.obvilia.food.activities;

import static com.obvilia.food.activities.HomeTest.awaitToast;
import static com.obvilia.food.activities.HomeTest.clickRow;
import static com.obvilia.food.activities.HomeTest.started;
import static com.obvilia.food.activities.HomeTest.text;
import static com.obvilia.food.activities.SplashTest.channel;
import static com.obvilia.food.activities.SplashTest.videoUid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvilia.food.R;
import com.obvilia.food.rabbitMq.RabbitMq;
import com.obvilia.food.sharedPref.ReadPref;
import com.obvilia.food.sharedPref.SavePref;
import com.obvilia.food.stubserver.StubServer;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.GetResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Fixed user id saved by signInAsAsha; the dislike event's user field must equal it.
     */
    private static final String ASHA = "5b8c1d2e-0000-4000-8000-000000000001";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
    }

    /**
     * Skips the login screen: marks the user signed in, with an empty picture URL and "email" as
     * the route.
     */
    private static void signInAsAsha() {
        new SavePref(RuntimeEnvironment.getApplication()).saveLogin(ASHA, "Asha", "", "email");
    }

    private static void assertOpensLogin(ChannelPlaylistActivity home) {
        started(home, LoginActivity.class);
    }

    /**
     * Opens the add-to dialog, idles the main looper so the fragment is attached and can be found
     * under its "addTo" tag, then taps the given option.
     */
    private static void addTo(ChannelPlaylistActivity home, int option) throws InterruptedException {
        home.findViewById(R.id.add_to_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogAddTo) home.getFragmentManager().findFragmentByTag("addTo")).getView().findViewById(option).performClick();
    }

    @Test
    public void signInShowsTheUserAndSignOutClearsIt() throws Exception {
        ActivityController<ChannelPlaylistActivity> controller = AppHost.openHome(AppHost.runSplash());
        ChannelPlaylistActivity home = controller.get();
        assertEquals("SIGN IN", text(home, R.id.tv_signin));
        home.findViewById(R.id.tv_signin).performClick();
        assertOpensLogin(home);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_name)).setText("Ravi");
        login.findViewById(R.id.btn_sign_in).performClick();
        // With only the name filled in, sign-in is refused with a toast and the login screen stays
        // open.
        awaitToast("Parameter Missing");
        assertFalse(login.isFinishing());
        ((EditText) login.findViewById(R.id.et_email)).setText("ravi@example.com");
        login.findViewById(R.id.btn_sign_in).performClick();
        // Sign-in finishes asynchronously against the stub server, so the test polls until the
        // screen closes.
        AppHost.waitFor(login::isFinishing);

        // Pausing and resuming the home screen makes it show the new login state.
        controller.pause().resume();
        assertEquals("Ravi", text(home, R.id.tv_userName));
        assertEquals("SIGN OUT", text(home, R.id.tv_signin));
        ReadPref readPref = new ReadPref(home);
        // The server's users list must hold the uid that was saved locally.
        assertTrue(server.data().getAsJsonArray("users").toString().contains("\"uid\":\"" + readPref.getUserId() + "\""));

        home.findViewById(R.id.tv_signin).performClick();
        assertOpensLogin(home);
        // The second tap signs out as well as opening login, which clears the saved name.
        assertFalse(readPref.islogin());
        assertEquals("", readPref.getUserName());
    }

    @Test
    public void likeAndDislikeGoToTheBrokerOnceSignedIn() throws Exception {
        ChannelPlaylistActivity home = AppHost.launchHome();
        home.findViewById(R.id.like_image).performClick();
        assertOpensLogin(home);
        home.findViewById(R.id.dislike_image).performClick();
        assertOpensLogin(home);

        // Connects straight to the broker, declares the queue with the same arguments RabbitMq
        // uses and purges it, so only events from this test are read.
        ConnectionFactory factory = new ConnectionFactory();
        factory.setHost("localhost");
        try (Connection connection = factory.newConnection(); Channel channel = connection.createChannel()) {
            channel.queueDeclare(RabbitMq.QUEUE, true, false, false, null);
            channel.queuePurge(RabbitMq.QUEUE);

            signInAsAsha();
            home = AppHost.launchHome();
            assertFalse(home.findViewById(R.id.like_image).isEnabled());
            assertTrue(home.findViewById(R.id.dislike_image).isEnabled());
            // Picks the second video; its dislike event names that video and this user, with likes
            // 0.
            clickRow((RecyclerView) home.findViewById(R.id.all_content_recycler_view), 1);
            home.findViewById(R.id.dislike_image).performClick();
            assertFalse(home.findViewById(R.id.dislike_image).isEnabled());
            JsonObject dislike = next(channel);
            assertEquals(0, dislike.get("likes").getAsInt());
            assertEquals(1, dislike.get("dislikes").getAsInt());
            assertEquals(videoUid(server, 1), dislike.get("content").getAsString());
            assertEquals(ASHA, dislike.get("user").getAsString());

            // A second user likes the first video; like is then disabled while dislike stays
            // enabled.
            new SavePref(RuntimeEnvironment.getApplication()).saveLogin("ravi", "Ravi", "", "email");
            home = AppHost.launchHome();
            home.findViewById(R.id.like_image).performClick();
            assertFalse(home.findViewById(R.id.like_image).isEnabled());
            assertTrue(home.findViewById(R.id.dislike_image).isEnabled());
            assertEquals(1, next(channel).get("likes").getAsInt());
        }
    }

    /**
     * Polls the queue up to 500 times, 20 ms apart, for about ten seconds, taking each message
     * with auto-ack so it is removed; the body is decoded as UTF-8, as RabbitMq encodes it.
     */
    private static JsonObject next(Channel channel) throws Exception {
        for (int i = 0; i < 500; i++) {
            GetResponse response = channel.basicGet(RabbitMq.QUEUE, true);
            if (response != null) {
                return new JsonParser().parse(new String(response.getBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no stats event reached the broker");
    }

    @Test
    public void addToFavouriteAndWatchLaterAnswerByErrorCode() throws Exception {
        ChannelPlaylistActivity home = AppHost.launchHome();
        addTo(home, R.id.tv_favourite);
        assertOpensLogin(home);
        addTo(home, R.id.tv_watch_later);
        assertOpensLogin(home);

        signInAsAsha();
        home = AppHost.launchHome();
        // The repeated favourite gets a different toast, chosen from the server's error code.
        addTo(home, R.id.tv_favourite);
        awaitToast("Added to Favourite Successfully");
        addTo(home, R.id.tv_favourite);
        awaitToast("Already added in favorites");
        addTo(home, R.id.tv_watch_later);
        awaitToast("Added to watch later.");
        assertTrue(server.data().getAsJsonArray("favourites").get(0).toString().contains(videoUid(server, 0)));
        assertEquals(1, server.data().getAsJsonArray("watchlater").size());

        // Dropping the first video's uid from the stub data makes the next request lack it, and
        // the server answers that with Parameter Missing.
        channel(server).getAsJsonArray("videos").get(0).getAsJsonObject().remove("uid");
        home = AppHost.launchHome();
        addTo(home, R.id.tv_favourite);
        awaitToast("Parameter Missing");
    }
}
