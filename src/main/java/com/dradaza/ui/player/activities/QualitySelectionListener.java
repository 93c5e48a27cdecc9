/*
 * Receives the result of resolving a host link into quality variants and starts playback of one
 * episode. All episode and server context is captured at construction. When more than one quality
 * comes back, a dialog lists the quality labels and the tapped index picks the link. With a single
 * quality, the first link plays at once. Both paths build a new controller through
 * MediaHelper.create from the current controller's ids plus the episode at episodeIndex in
 * episodeList, then call player.startPlayback.
 */
package com.dradaza.ui.player.activities;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import hosts.QualityLink;

import com.dradaza.R;

import de.MediaHelper;

import java.util.ArrayList;

import model.EpisodeList;

import hosts.HostResolver;

final class QualitySelectionListener implements HostResolver.Callback {
    private final EasyPlexMainPlayer player;
    private final String server;
    private final String mediaType;
    private final String mediaName;
    private final String mediaCover;
    /**
     * Integer, so it may be null; it is passed to MediaHelper.create unchanged.
     */
    private final Integer episodeNumber;
    private final EpisodeList episodeList;
    /**
     * Index into episodeList.getEpisodes(). Both playback paths throw IndexOutOfBoundsException if
     * it is out of range.
     */
    private final int episodeIndex;
    private final int season;
    private final int episodeTmdb;
    /**
     * Forwarded unchanged to MediaHelper.create.
     */
    private final int playerOrigin;

    QualitySelectionListener(EasyPlexMainPlayer player,
                             String server,
                             String mediaType,
                             String mediaName,
                             String mediaCover,
                             Integer episodeNumber,
                             EpisodeList episodeList,
                             int episodeIndex,
                             int season,
                             int episodeTmdb,
                             int playerOrigin) {
        this.player = player;
        this.server = server;
        this.mediaType = mediaType;
        this.mediaName = mediaName;
        this.mediaCover = mediaCover;
        this.episodeNumber = episodeNumber;
        this.episodeList = episodeList;
        this.episodeIndex = episodeIndex;
        this.season = season;
        this.episodeTmdb = episodeTmdb;
        this.playerOrigin = playerOrigin;
    }

    @Override
    public void onResolved(ArrayList<QualityLink> qualities, boolean hasMultiple) {
        // Multi-quality results go through the picker; all others play the first entry directly.
        if (hasMultiple) {
            if (qualities != null) {
                // Several qualities: let the user pick one
                CharSequence[] linkQualities = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    linkQualities[i] = (qualities.get(i).getQuality());
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                builder.setTitle(player.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // which is the tapped row's index, passed through as selectedQualityIndex.
                builder.setItems(linkQualities, (dialog, which) -> playSelectedQuality(server, mediaType, mediaName, qualities, mediaCover, episodeNumber, episodeList, episodeIndex, season, episodeTmdb, playerOrigin, dialog, which));
                builder.show();
            } else {
                // A multi-quality result with no list only shows a toast; nothing plays.
                Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Single-quality path. qualities.get(0) needs a non-null, non-empty list, or it
            // throws. The episode id is passed twice as a string. The season id comes from the
            // current controller, also twice. The vote average string is parsed with
            // Float.parseFloat, which throws NumberFormatException on non-numeric text and
            // NullPointerException on null.
            EasyPlexMainPlayer.setPlayerController(player, MediaHelper.create(player.getPlayerController().getMediaId(), null, this.server, this.mediaType, this.mediaName, qualities.get(0).getUrl(), this.mediaCover, null, this.episodeNumber, player.getPlayerController().getSeasonId(), String.valueOf(episodeList.getEpisodes().get(episodeIndex).getId()), null, episodeList.getEpisodes().get(episodeIndex).getName(), player.getPlayerController().getSeasonId(), episodeIndex, String.valueOf(episodeList.getEpisodes().get(episodeIndex).getId()), player.getPlayerController().getPremium(), season, null, player.getPlayerController().getTmdbId(), player.getPlayerController().getPosterPath(), episodeTmdb, playerOrigin, player.getPlayerController().getGenre(), player.getPlayerController().getExternalId(), Float.parseFloat(episodeList.getEpisodes().get(episodeIndex).getVoteAverage())));
            // Runs after the controller is replaced, so the getter reads the player's state after
            // the swap.
            player.startPlayback(EasyPlexMainPlayer.getCurrentMedia(player));
        }
    }

    @Override
    public void onError() {
        // A resolution failure shows a toast and leaves the current controller as it was.
        Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same construction as the single-quality path, but the link is taken at the index the user
     * tapped. The parameters carry the same values as the fields; dialog is not read.
     */
    private void playSelectedQuality(String server,
                                     String mediaType,
                                     String mediaName,
                                     ArrayList<QualityLink> qualities,
                                     String mediaCover,
                                     Integer episodeNumber,
                                     EpisodeList episodeList,
                                     int episodeIndex,
                                     int season,
                                     int episodeTmdb,
                                     int playerOrigin,
                                     DialogInterface dialog,
                                     int selectedQualityIndex) {
        // The media type, name, cover, season and origin come from the parameters, which the
        // lambda filled from this object's fields.
        EasyPlexMainPlayer.setPlayerController(player, MediaHelper.create(player.getPlayerController().getMediaId(), null, server, mediaType, mediaName,qualities.get(selectedQualityIndex).getUrl(), mediaCover, null, episodeNumber, player.getPlayerController().getSeasonId(), String.valueOf(episodeList.getEpisodes().get(episodeIndex).getId()), null, episodeList.getEpisodes().get(episodeIndex).getName(), player.getPlayerController().getSeasonId(), episodeIndex, String.valueOf(episodeList.getEpisodes().get(episodeIndex).getId()), player.getPlayerController().getPremium(), season, null, player.getPlayerController().getTmdbId(), player.getPlayerController().getPosterPath(), episodeTmdb, playerOrigin, player.getPlayerController().getGenre(), player.getPlayerController().getExternalId(), Float.parseFloat(episodeList.getEpisodes().get(episodeIndex).getVoteAverage())));
        player.startPlayback(EasyPlexMainPlayer.getCurrentMedia(player));
    }
}
