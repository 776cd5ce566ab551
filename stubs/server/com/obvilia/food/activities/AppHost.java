package com.obvilia.food.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obvilia.food.network.RetrofitClient;
import com.obvilia.food.network.RetrofitClientPut;
import com.obvilia.food.stubserver.StubServer;
import com.squareup.picasso.PicassoProvider;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric as a device would, against the stub server on this machine: the
 * api.base.url and ad.base.url settings point at it before the app's first request.
 */
public class AppHost {
    private static StubServer server;
    private static int port;

    /** The stub server, started once and reset to its data file on each call. */
    public static StubServer server() throws IOException {
        if (server == null) {
            server = new StubServer(port);
            port = server.port();
            System.setProperty("api.base.url", server.baseUrl());
            System.setProperty("ad.base.url", server.baseUrl());
        }
        server.reset();
        Robolectric.setupContentProvider(PicassoProvider.class);
        return server;
    }

    /** Stops the stub server, as a lost network would; the next server() starts it again. */
    public static void stopServer() {
        server.stop();
        server = null;
    }

    /** No API call is under way: every reply has been handed to the main looper. */
    private static boolean apiIdle() {
        return ((OkHttpClient) RetrofitClient.retrofit.callFactory()).dispatcher().runningCallsCount() == 0
                && ((OkHttpClient) RetrofitClientPut.retrofit.callFactory()).dispatcher().runningCallsCount() == 0;
    }

    /** Lets the main looper run until the API is idle and the condition holds; fails after about ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            boolean idle = apiIdle();
            shadowOf(Looper.getMainLooper()).idle();
            if (idle && condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out waiting for the app");
    }

    /** Starts the splash, lets its request answer and its 3 s pass, and returns what it started. */
    public static Intent runSplash() throws InterruptedException {
        final SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        waitFor(() -> splash.answered);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Opens a home screen from the intent, once its first requests and the banner have answered. */
    public static ActivityController<ChannelPlaylistActivity> openHome(Intent intent) throws InterruptedException {
        ActivityController<ChannelPlaylistActivity> controller = Robolectric.buildActivity(ChannelPlaylistActivity.class, intent).setup();
        waitFor(() -> server == null || server.requests().stream().anyMatch(r -> r.contains("/impression"))
                || ShadowToast.getTextOfLatestToast() != null);
        return controller;
    }

    /** Opens the home screen as the splash opens it, on the server's data as it stands. */
    public static ChannelPlaylistActivity launchHome() throws InterruptedException {
        return openHome(runSplash()).get();
    }
}
