package manager;

import android.content.SharedPreferences;

/**
 * Keeps the session that unlocks premium playback in SharedPreferences.
 */
public class AdsManager {

    private static final String KEY = "session";

    private final SharedPreferences prefs;

    public AdsManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * The stored session token, or null when there is no session.
     */
    public String getToken() {
        return prefs.getString(KEY, null);
    }

    public void deleteSession() {
        prefs.edit().remove(KEY).apply();
    }
}
