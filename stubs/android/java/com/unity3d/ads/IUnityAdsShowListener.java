/*
 * Stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.unity3d.ads;

/**
 * Told about a show's failure, start, click and completion.
 */
public interface IUnityAdsShowListener {

    void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);

    void onUnityAdsShowStart(String placementId);

    void onUnityAdsShowClick(String placementId);

    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
