/*
 * Stand-in for the Vungle SDK (com.vungle:publisher-sdk-android), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/**
 * Told about an ad's play from start to end.
 */
public interface PlayAdCallback {

    void creativeId(String creativeId);

    void onAdStart(String placementReferenceId);

    void onAdEnd(String placementReferenceId, boolean completed, boolean isCTAClicked);

    void onAdEnd(String placementReferenceId);

    void onAdClick(String placementReferenceId);

    void onAdRewarded(String placementReferenceId);

    void onAdLeftApplication(String placementReferenceId);

    void onError(String placementReferenceId, VungleException exception);

    void onAdViewed(String placementReferenceId);
}
