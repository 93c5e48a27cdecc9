package fg;

import android.content.Context;

import manager.AdsManager;
import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;
import repository.MediaRepository;

/**
 * Paged list of the movies of the genre picked in the player: a {@link SuggestionAdapter}.
 */
public class MediaDetailsHelper extends SuggestionAdapter {

    public MediaDetailsHelper(Context context, PlayerListener playerListener, AuthManager authManager,
            SettingsManager settingsManager, AdsManager adsManager, TokenManager tokenManager,
            MediaRepository mediaRepository) {
        super(context, playerListener, authManager, settingsManager, adsManager, tokenManager, mediaRepository);
    }
}
