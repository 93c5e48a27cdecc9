package episodes;

import android.view.View;
import android.webkit.WebView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

/**
 * Holds what the stream resolver plays on (the media player, the trailer player, their container
 * and the web view) and the positions saved for them, so playback restarts where it stopped.
 */
public class EpisodeListHelper {

    private Player mediaPlayer;

    private ExoPlayer exoPlayer;

    private View playerContainer;

    private WebView webView;

    private int savedWindow;

    private long savedPosition = C.TIME_UNSET;

    private int trailerWindow;

    private long trailerPosition = C.TIME_UNSET;

    public void setMediaPlayer(Player mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public Player getMediaPlayer() {
        return mediaPlayer;
    }

    public void setExoPlayer(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    public void setPlayerContainer(View playerContainer) {
        this.playerContainer = playerContainer;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Keeps the media item index and position (C.TIME_UNSET when not seekable) to restart from.
     */
    public void savePosition(int window, long position) {
        savedWindow = window;
        savedPosition = position;
    }

    /**
     * Same as savePosition, for the trailer.
     */
    public void saveTrailerPosition(int window, long position) {
        trailerWindow = window;
        trailerPosition = position;
    }

    public int getSavedWindow() {
        return savedWindow;
    }

    public long getSavedPosition() {
        return savedPosition;
    }

    /**
     * Forgets the saved positions, so the next media starts from its beginning.
     */
    public void reset() {
        savedWindow = 0;
        savedPosition = C.TIME_UNSET;
        trailerWindow = 0;
        trailerPosition = C.TIME_UNSET;
    }
}
