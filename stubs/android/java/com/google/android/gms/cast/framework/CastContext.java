/*
 * Stand-in for the Google Cast SDK (com.google.android.gms:play-services-cast-framework), which can't be had
 * from Maven Central. Only the members the app calls. No receiver is reachable here, so there is no cast
 * session.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;

/**
 * The app-wide Cast entry point.
 */
public class CastContext {

    private static CastContext instance;

    private final SessionManager sessionManager = new SessionManager();

    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) {
            instance = new CastContext();
        }
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
