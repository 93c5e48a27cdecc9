/*
 * Stand-in for the Google Cast SDK (com.google.android.gms:play-services-cast-framework), which can't be had
 * from Maven Central. Only the members the app calls. No receiver is reachable here, so there is no cast
 * session.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.images.WebImage;

/**
 * Metadata of one media item: strings by key and images. Nothing is sent anywhere, so nothing is kept.
 */
public class MediaMetadata {

    public static final int MEDIA_TYPE_MOVIE = 1;
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";
    public static final String KEY_SUBTITLE = "com.google.android.gms.cast.metadata.SUBTITLE";

    public MediaMetadata(int mediaType) {
    }

    public void putString(String key, String value) {
    }

    public void addImage(WebImage image) {
    }
}
