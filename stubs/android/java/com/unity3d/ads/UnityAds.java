/*
 * Stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The SDK's static entry point. show reports start, then completion (watched to the end), later on
 * the main thread.
 */
public class UnityAds {

    /**
     * Why a show failed; never handed out here, since every show succeeds.
     */
    public enum UnityAdsShowError {
    }

    /**
     * How a shown ad ended.
     */
    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> listener.onUnityAdsShowStart(placementId));
        handler.post(() -> listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED));
    }
}
