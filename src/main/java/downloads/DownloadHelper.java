package downloads;

import android.app.Activity;

import com.google.android.exoplayer2.Player;

/**
 * Helper bound to the player's media player and activity for as long as the player lives:
 * init() when the player is set up, release() when it is released.
 */
public class DownloadHelper {

    private Player mediaPlayer;

    private Activity activity;

    private boolean initialized;

    public void setMediaPlayer(Player mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void init() {
        initialized = mediaPlayer != null && activity != null;
    }

    /**
     * Lets go of the player and the activity.
     */
    public void release() {
        mediaPlayer = null;
        activity = null;
        initialized = false;
    }
}
