/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation: each method's
 * annotations give the request path and the parameters that fill it, and the returned Observable
 * emits the converted response body. Calls fall into genre listings, media and season or episode
 * details, subtitles, resume positions, app settings and plans, and user and subscription actions.
 */
package api;

import com.dradaza.data.local.entity.Media;
import com.dradaza.data.model.genres.GenresByID;
import com.dradaza.data.model.media.Resume;

import java.util.List;

import episodes.SeasonDetails;
import ie.SubtitleItem;
import io.reactivex.Observable;
import model.EpisodeList;
import model.Settings;
import model.StripeStatus;
import model.UserAuthInfo;
import plans.PlansResponse;
import responses.GenreResponse;
import responses.MediaResponse;
import responses.StreamResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's REST API. Every call returns an RxJava Observable; the base URL is util.Constants.SERVER_URL.
 */
public interface ApiService {

    @GET("genres/list")
    Observable<GenresByID> getGenres();

    @GET("genres/media/{id}/{code}")
    Observable<GenreResponse> getGenreMedia(@Path("id") int genreId, @Path("code") String code);

    /**
     * page goes into the query string, so genre 12, page 3 requests
     * genres/movies/12/{code}?page=3; the series, animes and streaming variants differ only in
     * their path segment.
     */
    @GET("genres/movies/{id}/{code}")
    Observable<MediaResponse> getMoviesByGenre(@Path("id") int genreId, @Path("code") String code, @Query("page") int page);

    @GET("genres/series/{id}/{code}")
    Observable<MediaResponse> getSeriesByGenre(@Path("id") int genreId, @Path("code") String code, @Query("page") int page);

    @GET("genres/animes/{id}/{code}")
    Observable<MediaResponse> getAnimesByGenre(@Path("id") int genreId, @Path("code") String code, @Query("page") int page);

    @GET("genres/streaming/{id}/{code}")
    Observable<MediaResponse> getTvShowsByGenre(@Path("id") int genreId, @Path("code") String code, @Query("page") int page);

    /**
     * The four detail calls share one shape and all return Media; only the path prefix picks
     * movie, serie, anime or streaming.
     */
    @GET("media/detail/{id}/{code}")
    Observable<Media> getMovie(@Path("id") String id, @Path("code") String code);

    @GET("series/show/{id}/{code}")
    Observable<Media> getSerie(@Path("id") String id, @Path("code") String code);

    @GET("animes/show/{id}/{code}")
    Observable<Media> getAnime(@Path("id") String id, @Path("code") String code);

    @GET("streaming/show/{id}/{code}")
    Observable<Media> getStreaming(@Path("id") String id, @Path("code") String code);

    /**
     * Takes a season id, not a media id, and returns the season's episodes as an EpisodeList.
     */
    @GET("series/season/{id}/{code}")
    Observable<EpisodeList> getSerieSeasons(@Path("id") String seasonId, @Path("code") String code);

    @GET("animes/season/{id}/{code}")
    Observable<EpisodeList> getAnimeSeasons(@Path("id") String seasonId, @Path("code") String code);

    @GET("series/episodeshow/{id}/{code}")
    Observable<SeasonDetails> getSerieEpisodeDetails(@Path("id") String episodeId, @Path("code") String code);

    @GET("animes/episodeshow/{id}/{code}")
    Observable<SeasonDetails> getAnimeEpisodeDetails(@Path("id") String episodeId, @Path("code") String code);

    @GET("animes/episodestream/{id}/{code}")
    Observable<StreamResponse> getAnimeEpisodeStream(@Path("id") String episodeId, @Path("code") String code);

    /**
     * The two subtitle calls take no code segment, unlike the media calls around them.
     */
    @GET("subtitles/media/{id}")
    Observable<List<SubtitleItem>> getMediaSubtitles(@Path("id") String mediaId);

    @GET("subtitles/episode/{season}/{media}/{episode}")
    Observable<List<SubtitleItem>> getEpisodeSubtitles(@Path("season") String seasonId, @Path("media") String mediaId,
                                                       @Path("episode") String episodeId);

    @GET("resume/show/{id}/{code}")
    Observable<Resume> getResume(@Path("id") String id, @Path("code") String code);

    /**
     * FormUrlEncoded sends the Field values as a form body rather than in the URL; only code sits
     * in the path.
     */
    @FormUrlEncoded
    @POST("resume/create/{code}")
    Observable<Resume> saveResume(@Path("code") String code, @Field("user_resume_id") int userId, @Field("tmdb") String tmdb,
                                  @Field("resumeWindow") int resumeWindow, @Field("resumePosition") int resumePosition,
                                  @Field("movieDuration") int movieDuration, @Field("deviceId") String deviceId);

    /**
     * No parameters: the server alone decides which Media comes back.
     */
    @GET("media/next")
    Observable<Media> getNextMedia();

    @GET("params")
    Observable<Settings> getSettings();

    @GET("plans/plans/{code}")
    Observable<PlansResponse> getPlans(@Path("code") String code);

    @GET("subtitles/languages/{code}")
    Observable<List<String>> getSubtitleLanguages(@Path("code") String code);

    @GET("user")
    Observable<UserAuthInfo> getUser();

    @GET("subscription/stripe/status")
    Observable<StripeStatus> getStripeStatus();

    /**
     * The cancel and expire calls post with no body and expect the updated UserAuthInfo back.
     */
    @POST("subscription/paypal/cancel")
    Observable<UserAuthInfo> cancelPaypalSubscription();

    @POST("subscription/stripe/cancel")
    Observable<UserAuthInfo> cancelStripeSubscription();

    @POST("subscription/expire")
    Observable<UserAuthInfo> expireSubscription();
}
