package manager;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import model.Token;

/**
 * Keeps the API access token in SharedPreferences.
 */
public class TokenManager {

    private static final String KEY = "token";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public TokenManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void saveToken(Token token) {
        prefs.edit().putString(KEY, gson.toJson(token)).apply();
    }

    /**
     * The stored token; its access token is null while signed out.
     */
    public Token getToken() {
        Token token = gson.fromJson(prefs.getString(KEY, null), Token.class);
        return token != null ? token : new Token();
    }

    public void deleteToken() {
        prefs.edit().remove(KEY).apply();
    }
}
