/*
 * Shows a web page inside a WebView: the view extra picks the header text and the url extra gives
 * the page. A progress dialog is shown just before the first load and dismissed when a page
 * finishes, and links clicked in the page load in the same WebView.
 */
package com.obvilia.food.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obvilia.food.R;

public class WebViewActivity extends Activity implements View.OnClickListener{


    ImageView back_btn;
    TextView text_header;
    private WebView webView;

    String urlToLoad;
    private ProgressDialog progressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        initViews();
    }

    public void initViews(){
        back_btn = findViewById(R.id.back_btn);
        text_header = findViewById(R.id.text_header);
        webView = findViewById(R.id.webview);
        back_btn.setOnClickListener(this);
        Intent intent = getIntent();
        String viewName = intent.getStringExtra("view");

        // Comparison ignores case; any other value leaves the header as the layout sets it.
        if (viewName.equalsIgnoreCase("tv_about_us")){
            text_header.setText("About Us");
        }else  if (viewName.equalsIgnoreCase("tv_TnC")){
            text_header.setText("Terms and Conditions");
        }
        urlToLoad =  intent.getStringExtra("url");

        startWebView(urlToLoad);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_btn:
                finish();
                break;
        }
    }


    private void startWebView(String url) {

        //Create new webview Client to show progress dialog
        //When opening a url or click on link

        webView.getSettings().setJavaScriptEnabled(true);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, final String url) {


                // onPageFinished runs for each loaded page, including later links, so the
                // isShowing check turns every call after the first dismissal into a no-op.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }


            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // Uses the older callback signature that reports errorCode and description.
                Toast.makeText(WebViewActivity.this, "Error:" + description, Toast.LENGTH_SHORT).show();
            }
        });

        webView.loadUrl(url);
    }

}
