/*
 * Live player screen: the header and description come from extras, and a script-enabled web view
 * loads the shared player address from PlayListPlayerActivity.playerUrl.
 */
package com.obvilia.food.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvilia.food.R;

/**
 * Plays a channel's live stream: by its DVR id when one is given, else by the content uid.
 */
public class LiveVideoPlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        ((TextView) findViewById(R.id.text_header)).setText(getIntent().getStringExtra("content_title"));
        ((TextView) findViewById(R.id.content_description)).setText(getIntent().getStringExtra("content_desc"));
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        WebView webview = findViewById(R.id.webView);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        // The DVR id wins when present; null or the literal "NA" falls back to the content uid.
        // For example, dvr "NA" with uid "abc" gives the query contentuid=abc, while dvr "7" gives
        // Dvrid=7.
        String dvr = getIntent().getStringExtra("dvr");
        webview.loadUrl(PlayListPlayerActivity.playerUrl(dvr != null && !dvr.equals("NA")
                ? "Dvrid=" + dvr : "contentuid=" + getIntent().getStringExtra("uid")));
    }
}
