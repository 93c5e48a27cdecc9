/*
 * Stand-in for the Google Cast SDK (com.google.android.gms:play-services-cast-framework), which can't be had
 * from Maven Central. Only the members the app calls. No receiver is reachable here, so there is no cast
 * session.
 */
package com.google.android.gms.cast.framework;

/**
 * Keeps the current cast session; with no receiver there is none.
 */
public class SessionManager {

    public CastSession getCurrentCastSession() {
        return null;
    }
}
