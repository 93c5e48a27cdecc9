/*
 * Stand-in for the Vungle SDK (com.vungle:publisher-sdk-android), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/**
 * Told when a placement's ad has loaded or failed to load.
 */
public interface LoadAdCallback {

    void onAdLoad(String placementReferenceId);

    void onError(String placementReferenceId, VungleException exception);
}
