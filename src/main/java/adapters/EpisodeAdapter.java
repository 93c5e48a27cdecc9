/*
 * Lists one season's episodes in rows built by MediaViewHolder, each reading "EP n : name" over
 * its still, or the placeholder when the still path is null or empty. addEpisodes swaps in a whole
 * new list and redraws every row; a tap hands the player listener the season's episodes with the
 * season id, plus the tapped row's index.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import episodes.Episode;
import fg.PlayerListener;
import manager.AdsManager;
import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;
import model.EpisodeList;
import repository.MediaRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * The episodes of one season in the player's episodes panel: still and "EP n : name" per episode. A tapped
 * episode goes to the player with its season.
 */
public class EpisodeAdapter extends RecyclerView.Adapter<MediaViewHolder> {

    /**
     * Owned here and filled only by copying in addEpisodes, so the caller's list can change later
     * without touching the rows.
     */
    private final List<Episode> episodes = new ArrayList<>();

    private final String seasonId;

    private final PlayerListener playerListener;

    public EpisodeAdapter(String mediaId, String mediaTitle, String seasonId, String seasonName, PlayerListener playerListener,
                          AuthManager authManager, SettingsManager settingsManager, AdsManager adsManager, TokenManager tokenManager,
                          MediaRepository mediaRepository, Context context) {
        this.seasonId = seasonId;
        this.playerListener = playerListener;
    }

    /** Shows episodes in place of the ones shown before. */
    public void addEpisodes(List<Episode> episodes) {
        this.episodes.clear();
        this.episodes.addAll(episodes);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MediaViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        Episode episode = episodes.get(position);
        holder.bind("EP" + episode.getEpisodeNumber() + " : " + episode.getName(), episode.getStillPath());
        // The listener gets a copy of the list, so a later addEpisodes does not change what the
        // player already holds; position indexes into that copy, e.g. the third row passes 2.
        holder.itemView.setOnClickListener(v -> playerListener.onEpisodeClicked(new EpisodeList(new ArrayList<>(episodes), seasonId), position));
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }
}
