/*
 * Stand-in for ExoPlayer's IMA extension (com.google.android.exoplayer:extension-ima:2.19.1), which is not
 * served by Maven Central. Only the members the app calls.
 */
package com.google.android.exoplayer2.ext.ima;

/**
 * Loads IMA ads for a player; holds nothing here.
 */
public class ImaAdsLoader {

    public void release() {
    }
}
