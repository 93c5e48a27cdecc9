/*
 * Stand-in for the Google Cast SDK (com.google.android.gms:play-services-cast-framework), which can't be had
 * from Maven Central. Only the members the app calls. No receiver is reachable here, so there is no cast
 * session.
 */
package com.google.android.gms.cast;

/**
 * A text, audio or video track of a media item.
 */
public class MediaTrack {
}
