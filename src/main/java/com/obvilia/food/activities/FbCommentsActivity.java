/*
 * Opens a web view on the Facebook comments plugin for the page URL passed in the "url" extra,
 * with a back button that finishes the screen.
 */
package com.obvilia.food.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvilia.food.R;

/**
 * Shows the Facebook comments page for the content URL in the "url" extra.
 */
public class FbCommentsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        ((TextView) findViewById(R.id.text_header)).setText("Comments");
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        WebView webView = findViewById(R.id.webview);
        // Scripts are enabled because the loaded page is an interactive plugin rather than static
        // markup.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link loads inside this web view instead of handing them to a
        // browser app.
        webView.setWebViewClient(new WebViewClient());
        // Uri.encode escapes the target URL so its own slashes, question mark and ampersands stay
        // inside the href value; a page with ?a=1&b=2 does not split into extra plugin parameters.
        webView.loadUrl("https://www.facebook.com/plugins/comments.php?href=" + Uri.encode(getIntent().getStringExtra("url")));
    }
}
