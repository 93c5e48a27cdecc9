/*
 * Stand-in for the Appnext SDK (com.appnext.sdk), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.appnext.core.callbacks;

/**
 * Told when an ad closes.
 */
public interface OnAdClosed {

    void onAdClosed();
}
