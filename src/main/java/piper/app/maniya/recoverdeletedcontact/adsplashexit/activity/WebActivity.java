/*
 * Displays one web page: onCreate inflates activity_web and loads AppLinks.webLink into its
 * web_view, with no further WebView setup.
 */
package piper.app.maniya.recoverdeletedcontact.adsplashexit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import config.AppLinks;

import piper.app.maniya.recoverdeletedcontact.R;

/**
 * Shows the page at AppLinks.webLink.
 */
public class WebActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        WebView webView = findViewById(R.id.web_view);
        // The URL is read from the static field at creation time, so a later change to it affects
        // only new launches.
        webView.loadUrl(AppLinks.webLink);
    }
}
