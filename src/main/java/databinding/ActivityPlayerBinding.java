/*
 * Binds the views of the player screen's layout to typed fields so the player code reaches them
 * without its own lookups. inflate builds the view tree from R.layout.activity_player with no
 * parent. The private constructor then looks up every field by id under the CoordinatorLayout
 * root, once, and getRoot hands back that root for the screen to show. All fields are final and
 * set only in the constructor, so each binding reflects one inflated tree; a new tree needs a new
 * binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.R;

import spinner.ItemSpinner;

/**
 * View binding of res/layout/activity_player.xml, written by hand in the shape data binding generates:
 * one public field per view of the layout that the player uses, found by id.
 */
public class ActivityPlayerBinding {

    /**
     * The inflated root. Every other field is a descendant found under it, and getRoot is the only
     * way it leaves the class.
     */
    private final CoordinatorLayout rootView;

    public final LinearLayout bannerLayout;

    public final LinearLayout bottomControls;

    public final LinearLayout bottomSheet;

    /**
     * The close* fields are separate buttons, one per id, such as close_end_screen and
     * close_streams_button. Each is looked up alone, so a layout without one of those ids leaves
     * only that field null.
     */
    public final ImageButton closeEndScreen;

    public final ImageButton closeEpisodesButton;

    public final ImageButton closeGenresButton;

    public final ImageButton closeRelatedButton;

    public final ImageButton closeSkipView;

    public final ImageButton closeStreamLinks;

    public final ImageButton closeStreamsButton;

    public final FrameLayout containerLayout;

    public final FrameLayout controllerOverlay;

    public final LinearLayout controlsLayout;

    /**
     * Bound to embed_web_view. webView at the end of the list is bound to a separate id, web_view,
     * so the two fields name different views.
     */
    public final WebView embedWebView;

    public final LinearLayout endScreen;

    public final LinearLayout episodesLayout;

    public final RecyclerView episodesRecycler;

    public final RecyclerView genreMediaRecyclerView;

    public final TextView genreNameText;

    public final FrameLayout genreProgressLayout;

    /**
     * Three spinners are bound here: genreSpinner (genre_spinner), genresSpinner (genres_spinner)
     * and tvGenresSpinner (tv_genres_spinner). Each id is distinct, so each field names its own
     * view.
     */
    public final ItemSpinner genreSpinner;

    public final Button genresFilterButton;

    public final LinearLayout genresLayout;

    public final ItemSpinner genresSpinner;

    public final FrameLayout loadingOverlay;

    public final LinearLayout moviesLayout;

    /**
     * The next* fields and the nextEpisode* fields are two groups bound to separate ids, for
     * instance next_title_text and next_episode_title. Filling in one group's views does not fill
     * in the other's.
     */
    public final ImageView nextBackdropImage;

    public final Button nextButton;

    public final LinearLayout nextCardLayout;

    public final ImageView nextCoverImage;

    public final ImageView nextEpisodeBackdrop;

    public final LinearLayout nextEpisodeCard;

    public final TextView nextEpisodeHint;

    public final ImageView nextEpisodeImage;

    public final LinearLayout nextEpisodeInfoLayout;

    public final LinearLayout nextEpisodeLayout;

    public final ProgressBar nextEpisodeLoader;

    public final TextView nextEpisodeName;

    public final TextView nextEpisodeOverview;

    public final RatingBar nextEpisodeRating;

    public final TextView nextEpisodeRatingText;

    public final TextView nextEpisodeSeason;

    public final ImageView nextEpisodeThumbnail;

    public final TextView nextEpisodeTimer;

    public final TextView nextEpisodeTimerText;

    public final TextView nextEpisodeTitle;

    public final TextView nextGenreText;

    public final LinearLayout nextInfoLayout;

    public final ProgressBar nextLoading;

    public final TextView nextOverviewText;

    public final RatingBar nextRatingBar;

    public final TextView nextRatingText;

    public final TextView nextSeasonText;

    public final TextView nextTimerText;

    public final TextView nextTitleText;

    public final TextView nextYearText;

    public final FrameLayout playerContainer;

    public final FrameLayout progressLayout;

    public final Button relatedButton;

    public final LinearLayout relatedLayout;

    /**
     * Bound to related_recycler, while relatedRecyclerView is bound to related_recycler_view. The
     * layout needs both ids for both fields to be non-null.
     */
    public final RecyclerView relatedRecycler;

    public final RecyclerView relatedRecyclerView;

    public final TextView seasonNameText;

    public final ItemSpinner seasonSpinner;

    public final LinearLayout seasonsLayout;

    public final TextView selectedGenreTitle;

    public final TextView selectedTvGenreTitle;

    public final Button skipButton;

    public final LinearLayout skipLayout;

    public final LinearLayout skipView;

    public final LinearLayout statusLayout;

    public final LinearLayout streamLinksLayout;

    public final Button streamsButton;

    public final LinearLayout streamsLayout;

    public final RecyclerView streamsRecyclerView;

    public final LinearLayout topOverlay;

    public final TextView trackTimeText;

    /**
     * Bound to tv_genre_media_recycler_view, apart from genreMediaRecyclerView on
     * genre_media_recycler_view. The selectedGenreTitle and selectedTvGenreTitle texts split the
     * same way.
     */
    public final RecyclerView tvGenreMediaRecyclerView;

    public final ItemSpinner tvGenresSpinner;

    public final TextView videoTitle;

    public final WebView webView;

    /**
     * Private, so bindings come only from inflate, which makes rootView the root of an
     * activity_player tree. findViewById searches the root and its descendants and returns null
     * for an id it does not find, so any field whose view is absent from the layout stays null.
     * The generic result is cast to each field's type, so a view under that id that is not of the
     * field's type throws ClassCastException here.
     */
    private ActivityPlayerBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        // Lookups run once, in the constructor. Each is a search of the tree, so holding the
        // results in fields means later uses cost nothing.
        this.bannerLayout = rootView.findViewById(R.id.banner_layout);
        this.bottomControls = rootView.findViewById(R.id.bottom_controls);
        this.bottomSheet = rootView.findViewById(R.id.bottom_sheet);
        this.closeEndScreen = rootView.findViewById(R.id.close_end_screen);
        this.closeEpisodesButton = rootView.findViewById(R.id.close_episodes_button);
        this.closeGenresButton = rootView.findViewById(R.id.close_genres_button);
        this.closeRelatedButton = rootView.findViewById(R.id.close_related_button);
        this.closeSkipView = rootView.findViewById(R.id.close_skip_view);
        this.closeStreamLinks = rootView.findViewById(R.id.close_stream_links);
        this.closeStreamsButton = rootView.findViewById(R.id.close_streams_button);
        this.containerLayout = rootView.findViewById(R.id.container_layout);
        this.controllerOverlay = rootView.findViewById(R.id.controller_overlay);
        this.controlsLayout = rootView.findViewById(R.id.controls_layout);
        this.embedWebView = rootView.findViewById(R.id.embed_web_view);
        this.endScreen = rootView.findViewById(R.id.end_screen);
        this.episodesLayout = rootView.findViewById(R.id.episodes_layout);
        this.episodesRecycler = rootView.findViewById(R.id.episodes_recycler);
        this.genreMediaRecyclerView = rootView.findViewById(R.id.genre_media_recycler_view);
        this.genreNameText = rootView.findViewById(R.id.genre_name_text);
        this.genreProgressLayout = rootView.findViewById(R.id.genre_progress_layout);
        this.genreSpinner = rootView.findViewById(R.id.genre_spinner);
        this.genresFilterButton = rootView.findViewById(R.id.genres_filter_button);
        this.genresLayout = rootView.findViewById(R.id.genres_layout);
        this.genresSpinner = rootView.findViewById(R.id.genres_spinner);
        this.loadingOverlay = rootView.findViewById(R.id.loading_overlay);
        this.moviesLayout = rootView.findViewById(R.id.movies_layout);
        this.nextBackdropImage = rootView.findViewById(R.id.next_backdrop_image);
        this.nextButton = rootView.findViewById(R.id.next_button);
        this.nextCardLayout = rootView.findViewById(R.id.next_card_layout);
        this.nextCoverImage = rootView.findViewById(R.id.next_cover_image);
        this.nextEpisodeBackdrop = rootView.findViewById(R.id.next_episode_backdrop);
        this.nextEpisodeCard = rootView.findViewById(R.id.next_episode_card);
        this.nextEpisodeHint = rootView.findViewById(R.id.next_episode_hint);
        this.nextEpisodeImage = rootView.findViewById(R.id.next_episode_image);
        this.nextEpisodeInfoLayout = rootView.findViewById(R.id.next_episode_info_layout);
        this.nextEpisodeLayout = rootView.findViewById(R.id.next_episode_layout);
        this.nextEpisodeLoader = rootView.findViewById(R.id.next_episode_loader);
        this.nextEpisodeName = rootView.findViewById(R.id.next_episode_name);
        this.nextEpisodeOverview = rootView.findViewById(R.id.next_episode_overview);
        this.nextEpisodeRating = rootView.findViewById(R.id.next_episode_rating);
        this.nextEpisodeRatingText = rootView.findViewById(R.id.next_episode_rating_text);
        this.nextEpisodeSeason = rootView.findViewById(R.id.next_episode_season);
        this.nextEpisodeThumbnail = rootView.findViewById(R.id.next_episode_thumbnail);
        this.nextEpisodeTimer = rootView.findViewById(R.id.next_episode_timer);
        this.nextEpisodeTimerText = rootView.findViewById(R.id.next_episode_timer_text);
        this.nextEpisodeTitle = rootView.findViewById(R.id.next_episode_title);
        this.nextGenreText = rootView.findViewById(R.id.next_genre_text);
        this.nextInfoLayout = rootView.findViewById(R.id.next_info_layout);
        this.nextLoading = rootView.findViewById(R.id.next_loading);
        this.nextOverviewText = rootView.findViewById(R.id.next_overview_text);
        this.nextRatingBar = rootView.findViewById(R.id.next_rating_bar);
        this.nextRatingText = rootView.findViewById(R.id.next_rating_text);
        this.nextSeasonText = rootView.findViewById(R.id.next_season_text);
        this.nextTimerText = rootView.findViewById(R.id.next_timer_text);
        this.nextTitleText = rootView.findViewById(R.id.next_title_text);
        this.nextYearText = rootView.findViewById(R.id.next_year_text);
        this.playerContainer = rootView.findViewById(R.id.player_container);
        this.progressLayout = rootView.findViewById(R.id.progress_layout);
        this.relatedButton = rootView.findViewById(R.id.related_button);
        this.relatedLayout = rootView.findViewById(R.id.related_layout);
        this.relatedRecycler = rootView.findViewById(R.id.related_recycler);
        this.relatedRecyclerView = rootView.findViewById(R.id.related_recycler_view);
        this.seasonNameText = rootView.findViewById(R.id.season_name_text);
        // The result is cast to ItemSpinner, as for the genre spinners, so the layout must hold
        // that class or a subclass under season_spinner.
        this.seasonSpinner = rootView.findViewById(R.id.season_spinner);
        this.seasonsLayout = rootView.findViewById(R.id.seasons_layout);
        this.selectedGenreTitle = rootView.findViewById(R.id.selected_genre_title);
        this.selectedTvGenreTitle = rootView.findViewById(R.id.selected_tv_genre_title);
        this.skipButton = rootView.findViewById(R.id.skip_button);
        this.skipLayout = rootView.findViewById(R.id.skip_layout);
        this.skipView = rootView.findViewById(R.id.skip_view);
        this.statusLayout = rootView.findViewById(R.id.status_layout);
        this.streamLinksLayout = rootView.findViewById(R.id.stream_links_layout);
        this.streamsButton = rootView.findViewById(R.id.streams_button);
        this.streamsLayout = rootView.findViewById(R.id.streams_layout);
        this.streamsRecyclerView = rootView.findViewById(R.id.streams_recycler_view);
        this.topOverlay = rootView.findViewById(R.id.top_overlay);
        this.trackTimeText = rootView.findViewById(R.id.track_time_text);
        this.tvGenreMediaRecyclerView = rootView.findViewById(R.id.tv_genre_media_recycler_view);
        this.tvGenresSpinner = rootView.findViewById(R.id.tv_genres_spinner);
        this.videoTitle = rootView.findViewById(R.id.video_title);
        // Last lookup. Each lookup only reads the tree and depends on no other, so their order
        // does not change the result.
        this.webView = rootView.findViewById(R.id.web_view);
    }

    /** Inflates activity_player without a parent. */
    public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's root itself,
        // attached to no view. With no parent, the root's layout_ attributes produce no
        // LayoutParams at this point. The cast requires the layout's root element to be a
        // CoordinatorLayout; otherwise it throws ClassCastException.
        return new ActivityPlayerBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_player, null, false));
    }

    /**
     * Returns the same root passed to the constructor, the view to attach or set as content; the
     * fields above all point into this tree.
     */
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
