package resolver;

import androidx.lifecycle.Lifecycle;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

import de.MediaHelper;
import episodes.EpisodeListHelper;
import ng.PlayerState;
import progress.ProgressTracker;
import seasons.SeasonsAdapter;
import tracks.ResumeTracker;
import tracks.TrackSelectorHelper;

/**
 * Plays the current media model on the playback helper's media player: it prepares the media
 * item the screen set for the model (EasyPlexPlayerActivity#setupStream) and starts from the
 * position the helper saved. It keeps the player's state and the source it plays from.
 */
public class StreamResolver {

    private EpisodeListHelper playbackHelper;

    private MediaHelper mediaModel;

    private ResumeTracker resumeTracker;

    private ProgressTracker progressTracker;

    private TrackSelectorHelper optionsHelper;

    private SeasonsAdapter resumeHelper;

    private Lifecycle lifecycle;

    private PlayerState currentState;

    private Object currentSource;

    public void setPlaybackHelper(EpisodeListHelper playbackHelper) {
        this.playbackHelper = playbackHelper;
    }

    public void setMediaModel(MediaHelper mediaModel) {
        this.mediaModel = mediaModel;
    }

    public void setResumeTracker(ResumeTracker resumeTracker) {
        this.resumeTracker = resumeTracker;
    }

    public void setProgressTracker(ProgressTracker progressTracker) {
        this.progressTracker = progressTracker;
    }

    public void setOptionsHelper(TrackSelectorHelper optionsHelper) {
        this.optionsHelper = optionsHelper;
    }

    public void setResumeHelper(SeasonsAdapter resumeHelper) {
        this.resumeHelper = resumeHelper;
    }

    public void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * Enters state; INITIALIZE prepares the current media model.
     */
    public void setState(PlayerState state) {
        currentState = state;
        if (state == PlayerState.INITIALIZE && mediaModel != null) {
            prepare();
        }
    }

    public PlayerState getCurrentState() {
        return currentState;
    }

    /**
     * What is played: the media item set on the player; null before the first prepare.
     */
    public Object getCurrentSource() {
        return currentSource;
    }

    /**
     * True once a media model has been prepared.
     */
    public boolean isInitialized() {
        return currentSource != null;
    }

    /**
     * Seeks to the saved position if there is one and prepares the media item on the player,
     * without playing; a player already prepared goes on as it is.
     */
    public void prepare() {
        Player player = playbackHelper.getMediaPlayer();
        if (playbackHelper.getSavedPosition() != C.TIME_UNSET) {
            player.seekTo(playbackHelper.getSavedWindow(), playbackHelper.getSavedPosition());
        }
        player.prepare();
        currentSource = player.getCurrentMediaItem();
    }

    /**
     * Prepares the media model and starts playing it.
     */
    public void play() {
        prepare();
        playbackHelper.getMediaPlayer().play();
    }

    /**
     * Goes on playing what was prepared.
     */
    public void resume() {
        playbackHelper.getMediaPlayer().play();
    }

    public String getMediaUrl() {
        return mediaModel.getVideoUrl();
    }

    public String getMediaName() {
        return mediaModel.getMediaName();
    }

    public String getMediaCover() {
        return mediaModel.getMediaCover();
    }
}
