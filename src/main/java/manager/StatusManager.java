package manager;

import android.content.SharedPreferences;

/**
 * Keeps the app's status values in SharedPreferences.
 */
public class StatusManager {

    private final SharedPreferences prefs;

    public StatusManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
