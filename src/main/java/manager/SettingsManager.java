package manager;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import model.Settings;

/**
 * Keeps the app settings fetched from the server in SharedPreferences.
 */
public class SettingsManager {

    private static final String KEY = "settings";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public SettingsManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void saveSettings(Settings settings) {
        prefs.edit().putString(KEY, gson.toJson(settings)).apply();
    }

    /**
     * The stored settings, or empty settings before the first fetch.
     */
    public Settings getSettings() {
        Settings settings = gson.fromJson(prefs.getString(KEY, null), Settings.class);
        return settings != null ? settings : new Settings();
    }

    public void deleteSettings() {
        prefs.edit().remove(KEY).apply();
    }
}
