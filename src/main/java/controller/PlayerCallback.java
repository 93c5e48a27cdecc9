/*
 * Lists the events a player reports to its listener. Progress, play toggles, seeks with the old
 * and new position, and live state each carry the MediaHelper concerned. The remaining events
 * report completion, loaded tracks, release, whether playback is behind the live window, ad load
 * errors, ad playback state and a change of source category.
 */
package controller;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import de.MediaHelper;
import tracks.TrackList;

/**
 * Events of the player: progress, play and seek, the end of playback, tracks, the source and ads.
 */
public interface PlayerCallback {

    void onProgress(MediaHelper media, long position, long duration);

    void onPlayToggle(MediaHelper media, boolean playing);

    void onSeek(MediaHelper media, long previousPosition, long newPosition);

    void onMediaStateChanged(MediaHelper media, boolean isLive);

    void onPlaybackCompleted();

    void onTracksLoaded(TrackList trackList);

    void onPlayerRelease();

    void onBehindLiveWindow(boolean isBehindLiveWindow);

    void onAdLoadError(AdsMediaSource.AdLoadException error, DataSpec dataSpec);

    void onAdPlaybackState(AdPlaybackState adPlaybackState);

    void onSourceChanged(String category);
}
