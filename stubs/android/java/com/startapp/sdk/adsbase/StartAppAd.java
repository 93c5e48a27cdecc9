/*
 * Stand-in for the Start.io (StartApp) SDK (com.startapp:inapp-sdk), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * A full-screen ad. showAd reports displayed, then hidden, later on the main thread.
 */
public class StartAppAd extends Ad {

    public StartAppAd(Context context) {
    }

    public boolean showAd(AdDisplayListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> listener.adDisplayed(this));
        handler.post(() -> listener.adHidden(this));
        return true;
    }
}
