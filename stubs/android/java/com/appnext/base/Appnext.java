/*
 * Stand-in for the Appnext SDK (com.appnext.sdk), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.appnext.base;

import android.content.Context;

/**
 * The SDK's entry point.
 */
public class Appnext {

    public static void init(Context context) {
    }
}
