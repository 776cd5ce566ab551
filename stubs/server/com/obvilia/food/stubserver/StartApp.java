package com.obvilia.food.stubserver;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvilia.food.R;
import com.obvilia.food.activities.AppHost;
import com.obvilia.food.activities.ChannelPlaylistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): launches the app from SplashScreenActivity on the stub server
 * and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.server();
        ChannelPlaylistActivity home = AppHost.launchHome();
        System.out.println("Header:      " + text(home, R.id.text_header));
        System.out.println("Channel:     " + text(home, R.id.channel_name));
        System.out.println("By:          " + text(home, R.id.published_date));
        System.out.println("Description: " + text(home, R.id.content_description));
        System.out.println("Views " + text(home, R.id.total_views) + ", likes " + text(home, R.id.total_likes)
                + ", dislikes " + text(home, R.id.total_dislikes));
        RecyclerView list = home.findViewById(R.id.all_content_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + (i + 1) + ". " + ((TextView) list.getChildAt(i).findViewById(R.id.video_title)).getText());
        }
    }

    private static CharSequence text(ChannelPlaylistActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText();
    }
}
