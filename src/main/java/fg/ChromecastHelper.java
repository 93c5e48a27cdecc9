package fg;

import android.content.Context;

import manager.AdsManager;
import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;
import repository.MediaRepository;

/**
 * Paged list of the series of the genre picked in the player: a {@link SuggestionAdapter}, built with the resume
 * repository too.
 */
public class ChromecastHelper extends SuggestionAdapter {

    public ChromecastHelper(Context context, PlayerListener playerListener, AuthManager authManager,
            SettingsManager settingsManager, AdsManager adsManager, TokenManager tokenManager,
            MediaRepository mediaRepository, MediaRepository resumeRepository) {
        super(context, playerListener, authManager, settingsManager, adsManager, tokenManager, mediaRepository);
    }
}
