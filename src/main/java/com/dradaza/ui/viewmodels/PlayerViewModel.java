package com.dradaza.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dradaza.data.local.entity.Media;
import com.dradaza.data.model.genres.GenresByID;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import model.EpisodeList;
import repository.AnimeRepository;
import repository.MediaRepository;
import streams.StreamSource;
import timber.log.Timber;

/**
 * The player's view model: loads the current movie, serie, anime or stream, the genres and a season's
 * episodes, and hands each result to the live data the player observes. A failed load posts nothing.
 */
public class PlayerViewModel extends ViewModel {

    private final MediaRepository mediaRepository;
    private final AnimeRepository animeRepository;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** The movie or stream loaded by loadMovie/loadStreaming, or the serie loaded by loadMedia. */
    public final MutableLiveData<Media> mediaLiveData = new MutableLiveData<>();

    /** The serie or anime loaded by loadSerie/loadAnime. */
    public final MutableLiveData<Media> streamLiveData = new MutableLiveData<>();

    /** The streams of the episode playing, found in the serie or anime loaded by loadSeason/loadAnimeSeason. */
    public final MutableLiveData<StreamSource> seasonDetails = new MutableLiveData<>();

    /** The anime loaded by loadMediaDetails. */
    public final MutableLiveData<Media> mediaDetailsLiveData = new MutableLiveData<>();

    public final MutableLiveData<GenresByID> genresLiveData = new MutableLiveData<>();

    /** The episodes of the anime season loaded by loadEpisodes. */
    public final MutableLiveData<EpisodeList> episodesLiveData = new MutableLiveData<>();

    public PlayerViewModel(MediaRepository mediaRepository, AnimeRepository animeRepository) {
        this.mediaRepository = mediaRepository;
        this.animeRepository = animeRepository;
    }

    public void loadMovie(String id, String code) {
        load(mediaRepository.getMovie(id, code), mediaLiveData);
    }

    public void loadStreaming(String id, String code) {
        load(mediaRepository.getStreaming(id, code), mediaLiveData);
    }

    public void loadSerie(String id, String code) {
        load(mediaRepository.getSerie(id, code), streamLiveData);
    }

    public void loadAnime(String id, String code) {
        load(animeRepository.getAnime(id, code), streamLiveData);
    }

    /**
     * The streams of the serie's episode of that id.
     */
    public void loadSeason(String id, String episodeId, String code) {
        load(mediaRepository.getSerie(id, code).map(serie -> new StreamSource(serie, episodeId)), seasonDetails);
    }

    /**
     * The streams of the anime's episode of that id.
     */
    public void loadAnimeSeason(String id, String episodeId, String code) {
        load(animeRepository.getAnime(id, code).map(anime -> new StreamSource(anime, episodeId)), seasonDetails);
    }

    /**
     * A serie, with the key of the stored settings.
     */
    public void loadMedia(String id) {
        load(mediaRepository.getSerie(id, mediaRepository.getApiKey()), mediaLiveData);
    }

    /**
     * An anime, with the key of the stored settings.
     */
    public void loadMediaDetails(String id) {
        load(animeRepository.getAnime(id, mediaRepository.getApiKey()), mediaDetailsLiveData);
    }

    public void loadGenres() {
        load(mediaRepository.getGenres(), genresLiveData);
    }

    /**
     * The episodes of an anime's season (the player's next-episode countdown at the end of an anime episode).
     */
    public void loadEpisodes(String seasonId, String code) {
        load(mediaRepository.getAnimeSeasons(seasonId, code), episodesLiveData);
    }

    private <T> void load(Observable<T> request, MutableLiveData<T> target) {
        compositeDisposable.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(target::setValue, throwable -> Timber.e(throwable)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
