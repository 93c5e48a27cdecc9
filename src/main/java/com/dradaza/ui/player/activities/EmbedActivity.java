package com.dradaza.ui.player.activities;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjection;
import manager.SettingsManager;

/**
 * Screen that plays an embedded video link: it shows the page of the extra "link" in a WebView.
 */
public class EmbedActivity extends AppCompatActivity {

    public SettingsManager settingsManager;

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
