package adapters;

import android.content.Context;
import android.content.SharedPreferences;

import fg.PlayerListener;
import fg.SuggestionAdapter;
import manager.AdsManager;
import manager.AuthManager;
import manager.SettingsManager;

/**
 * The titles of the genre picked in the player's related panel, page by page: a {@link SuggestionAdapter}.
 */
public class RelatedAdapter extends SuggestionAdapter {

    public RelatedAdapter(Context context, PlayerListener playerListener, AuthManager authManager, SettingsManager settingsManager,
                          AdsManager adsManager, SharedPreferences sharedPreferences) {
        super(context, playerListener, authManager, settingsManager, adsManager, null, null);
    }
}
