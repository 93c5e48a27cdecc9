package manager;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import model.UserAuthInfo;

/**
 * Keeps the signed-in user's account and subscription state in SharedPreferences.
 */
public class AuthManager {

    private static final String KEY = "auth";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public AuthManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void saveAuth(UserAuthInfo auth) {
        prefs.edit().putString(KEY, gson.toJson(auth)).apply();
    }

    /**
     * The stored user, or an empty one (id 0, not premium) for a guest.
     */
    public UserAuthInfo getAuth() {
        UserAuthInfo auth = gson.fromJson(prefs.getString(KEY, null), UserAuthInfo.class);
        return auth != null ? auth : new UserAuthInfo();
    }

    public void deleteAuth() {
        prefs.edit().remove(KEY).apply();
    }
}
