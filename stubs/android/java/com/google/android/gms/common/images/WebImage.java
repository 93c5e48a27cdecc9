/*
 * Stand-in for the Google Cast SDK (com.google.android.gms:play-services-base), which can't be had
 * from Maven Central. Only the members the app calls. No receiver is reachable here, so there is no cast
 * session.
 */
package com.google.android.gms.common.images;

import android.net.Uri;

/**
 * An image at a URL.
 */
public class WebImage {

    public WebImage(Uri url) {
    }
}
