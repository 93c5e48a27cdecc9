/*
 * Receives Firebase Cloud Messaging data messages and turns each one into a system notification.
 * onMessageReceived passes any message that has a data payload to onDataMessage. onDataMessage
 * reads string fields, picks a branch from "link" and then from "type", loads the image
 * asynchronously with Glide, and calls a static notify helper from the Glide callback; that helper
 * forwards to a show method on this service. Each show method builds a back-stack PendingIntent to
 * a details screen, the link or the splash screen, builds a notification on the shared
 * "CHANNEL_ID" channel, creates that channel on Android O and later, and posts it. settingsManager
 * supplies the channel name, decides whether notifications stack under random ids or replace id 0,
 * and decides whether a play action is added.
 */
package com.dradaza.ui.notifications;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dradaza.R;
import com.dradaza.data.local.entity.Media;
import com.dradaza.data.model.episode.LatestEpisodes;
import com.dradaza.ui.animes.AnimeDetailsActivity;
import com.dradaza.ui.moviedetails.MovieDetailsActivity;
import com.dradaza.ui.moviedetails.MovieNotificationLaunchActivity;
import com.dradaza.ui.seriedetails.EpisodeDetailsActivity;
import com.dradaza.ui.seriedetails.SerieDetailsActivity;
import com.dradaza.ui.splash.SplashActivity;
import com.dradaza.ui.streaming.StreamingetailsActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Objects;

import util.Tools;

import repository.AnimeRepository;

import org.jetbrains.annotations.NotNull;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.transition.Transition;

import manager.SettingsManager;

import com.bumptech.glide.request.target.CustomTarget;

import dagger.android.AndroidInjection;

/**
 * Suppresses the lint warning raised when onNewToken is not overridden; this service only handles
 * incoming messages.
 */
@SuppressLint("MissingFirebaseInstanceTokenRefresh")
public class NotificationManager extends FirebaseMessagingService {

    /**
     * Read by every path that posts a notification, for the channel name, the separation flag and
     * the play-action flag. It must be set before onDataMessage runs, or those reads throw
     * NullPointerException.
     */
    public SettingsManager settingsManager;
    public AnimeRepository animeRepository;

    @Override
    public void onMessageReceived(@NotNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Injection is requested on every message and before dispatch, because every show method,
        // and the inline custom branch, dereferences settingsManager.
        AndroidInjection.inject(this);
        // Only messages with a data payload are handled; a message whose data map is empty posts
        // nothing here.
        if (remoteMessage.getData().size() > 0)
            onDataMessage(remoteMessage);
    }

    /**
     * Dispatch order: a non-empty link wins over type, so a message with both a link and type "0"
     * shows a link notification. Otherwise type is matched with Objects.equals, which accepts a
     * null type; a null or unrecognised type matches no branch and posts nothing. Each image
     * branch is asynchronous: this method returns before Glide finishes, and the notification is
     * posted later from the callback.
     */
    public final void onDataMessage(RemoteMessage remoteMessage) {
        // Raw map of the message data. Absent keys return null, so any of the fields read below
        // may be null.
        Map params = remoteMessage.getData();

        // tmdb is stored as a string id on Media for the media types and parsed to an int for the
        // two episode types.
        String tmdb = (String) params.get("tmdb");
        String type = (String) params.get("type");
        String title = (String) params.get("title");
        String msg = (String) params.get("message");
        String img = (String) params.get("image");
        String link = (String) params.get("link");

        //LINKS

        if (link != null && !link.isEmpty()) {
            // With an image, the bitmap variant is used; it is posted from onResourceReady once
            // Glide has decoded the bitmap.
            if (img != null && !img.isEmpty()) {
                // The application context gives Glide a request that is not tied to an activity
                // lifecycle; Glide delivers onResourceReady on the main thread.
                Glide.with(getApplicationContext()).asBitmap().load(img).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // NotificationManager.this refers to the service; a plain this inside the
                        // anonymous target would be the target itself.
                        notifyLink(NotificationManager.this, resource, title, msg, link);
                    }

                    // Nothing keeps the bitmap after it is handed to the notification, so there is
                    // nothing to release when Glide clears the target.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
            } else {
                // Without an image, a plain text notification opens the link, and no Glide call is
                // made.
                showLinkNotification(link, title, msg);
            }
        }
        //MOVIE
        else if (Objects.equals(type, "0")) {
            // Only the TMDB id is set on the Media handed to the details screen; every other field
            // keeps its default.
            Media movie = new Media();
            movie.setTmdbId(tmdb);
            // Unlike the link and custom branches, img is not checked for null or empty before the
            // load starts.
            Glide.with(getApplicationContext()).asBitmap().load(img).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    notifyMovie(NotificationManager.this, resource, movie, title, msg);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // Fallback: the configured default image is fetched with downloadBitmap inside
                    // the callback. That call can return null, and the notification is still
                    // posted with whatever it returns.
                    Bitmap bitmap = downloadBitmap(settingsManager.getSettings().getDefaultImage());
                    notifyMovie(NotificationManager.this, bitmap, movie, title, msg);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
        //SERIE
        else if (Objects.equals(type, "1")) {
            // Series carry the TMDB id as a string, as movies do; only the target details screen
            // differs.
            Media serie = new Media();
            serie.setTmdbId(tmdb);
            Glide.with(getApplicationContext()).asBitmap().load(img).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    notifySerie(NotificationManager.this, resource, serie, title, msg);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    Bitmap bitmap = downloadBitmap(settingsManager.getSettings().getDefaultImage());
                    notifySerie(NotificationManager.this, bitmap, serie, title, msg);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
        //ANIME
        else if (Objects.equals(type, "2")) {
            // Anime also uses a Media with the TMDB id and ends in showAnimeNotification.
            Media anime = new Media();
            anime.setTmdbId(tmdb);
            Glide.with(getApplicationContext()).asBitmap().load(img).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    notifyAnime(NotificationManager.this, resource, anime, title, msg);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    Bitmap bitmap = downloadBitmap(settingsManager.getSettings().getDefaultImage());
                    notifyAnime(NotificationManager.this, bitmap, anime, title, msg);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
        //STREAM
        else if (Objects.equals(type, "3")) {
            // Type "3" goes to the streaming details screen; the id setup is the same as in the
            // movie branch.
            Media streaming = new Media();
            streaming.setTmdbId(tmdb);
            Glide.with(getApplicationContext()).asBitmap().load(img).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    notifyStreaming(NotificationManager.this, resource, streaming, title, msg);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    Bitmap bitmap = downloadBitmap(settingsManager.getSettings().getDefaultImage());
                    notifyStreaming(NotificationManager.this, bitmap, streaming, title, msg);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
        //SERIE EPISODE
        else if (Objects.equals(type, "episode")) {
            // Episode payloads build a LatestEpisodes marked "serie". Integer.parseInt throws
            // NumberFormatException for a missing or non-numeric tmdb, so such a message fails
            // here, before any image is requested.
            LatestEpisodes serie = new LatestEpisodes();
            serie.setType("serie");
            serie.setSerieId(Integer.parseInt(tmdb));
            Glide.with(getApplicationContext()).asBitmap().load(img).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    notifyEpisode(NotificationManager.this, resource, serie, title, msg);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    Bitmap bitmap = downloadBitmap(settingsManager.getSettings().getDefaultImage());
                    notifyEpisode(NotificationManager.this, bitmap, serie, title, msg);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
        //ANIME EPISODE
        else if (Objects.equals(type, "episode_anime")) {
            // Same as the serie episode branch, but typed "anime" with the id stored as an anime
            // id; both end in EpisodeDetailsActivity.
            LatestEpisodes anime = new LatestEpisodes();
            anime.setType("anime");
            anime.setAnimeId(Integer.parseInt(tmdb));
            Glide.with(getApplicationContext()).asBitmap().load(img).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    notifyAnimeEpisode(NotificationManager.this, resource, anime, title, msg);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    Bitmap bitmap = downloadBitmap(settingsManager.getSettings().getDefaultImage());
                    notifyAnimeEpisode(NotificationManager.this, bitmap, anime, title, msg);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        } //CUSTOM
        else if (Objects.equals(type, "custom")) {
            // Custom messages carry no id, so tapping opens SplashActivity. Whether an image is
            // present decides between a big-picture notification and a text-only one.
            if (img != null && !img.isEmpty()) {
                Glide.with(getApplicationContext()).asBitmap().load(img).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        notifyCustom(NotificationManager.this, resource, title, msg);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // A custom image that fails to load falls back to the default image, so
                        // the notification still shows a big picture if that download succeeds.
                        Bitmap bitmap = downloadBitmap(settingsManager.getSettings().getDefaultImage());
                        notifyCustom(NotificationManager.this, bitmap, title, msg);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });

            } else {
                // Text-only custom notification built inline; it matches showCustomNotification
                // except that it has no BigPictureStyle.
                Intent intent = new Intent(this, SplashActivity.class);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
                stackBuilder.addNextIntentWithParentStack(intent);
                // FLAG_IMMUTABLE is used on every SDK level here, whereas the media paths switch
                // to FLAG_MUTABLE from Android S.
                PendingIntent pi = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                // Every notification in this service uses this one channel id string, so they all
                // land on a single channel.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "CHANNEL_ID")
                        .setSmallIcon(R.drawable.notification_smal_size)
                        .setContentTitle(title)
                        .setContentText(msg)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pi);

                // Fully qualified because this class's own name shadows
                // android.app.NotificationManager.
                android.app.NotificationManager notificationManager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // Channels exist only from Android O. Creating a channel with an existing id does
                // not change its importance and only updates its name, so calling this on every
                // message re-registers the same channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel("CHANNEL_ID", settingsManager.getSettings().getNotificationChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(channel);
                }

                // Worked example: with separation set to 1, each of two messages gets its own id
                // from Tools.randomId(2). With any other value both use id 0, and the second
                // notification replaces the first.
                if (settingsManager.getSettings().getNotificationSeparated() == 1) {
                    notificationManager.notify(Tools.randomId(2), builder.build());
                } else {
                    notificationManager.notify(0, builder.build());
                }
            }
        }
    }

    /**
     * Fetches url synchronously over HttpURLConnection and decodes it, so the caller blocks for
     * the whole transfer. It returns null when the URL is null or malformed, when connecting or
     * reading throws an IOException, or when BitmapFactory cannot decode the bytes.
     */
    public Bitmap downloadBitmap(String url) {
        try {
            URL imageUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) imageUrl.openConnection();
            InputStream inputStream = null;

            connection.setDoInput(true);
            connection.connect();
            inputStream = connection.getInputStream();
            try {
                // The finally block closes the stream and disconnects after decoding, whether
                // decodeStream returns a bitmap, returns null or throws.
                return BitmapFactory.decodeStream(inputStream);
            } finally {
                inputStream.close();
                connection.disconnect();
            }
        } catch (IOException e) {
            // The error is only printed, and control falls through to the null return.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the play-now button for a movie notification. It targets
     * MovieNotificationLaunchActivity rather than the details screen and passes the same Media
     * under the "movie" extra.
     */
    public final NotificationCompat.Action buildMoviePlayAction(@NotNull Media movie) {
        Intent intent = new Intent(getApplicationContext(), MovieNotificationLaunchActivity.class);

        intent.putExtra("movie", movie);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());

        // Adds the back stack
        stackBuilder.addNextIntentWithParentStack(intent);

        PendingIntent actionPendingIntent;
        // From Android S a PendingIntent must declare its mutability, so FLAG_MUTABLE is added
        // there; older versions accept FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            actionPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        else
            actionPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        int smallIcon = R.drawable.ic_play;
        String title = getApplicationContext().getString(R.string.play_now);

        // The button uses the play icon and the localized play_now string as its label.
        NotificationCompat.Action.Builder watchBuilder = new NotificationCompat.Action.Builder(
                smallIcon, title, actionPendingIntent
        );
        return watchBuilder.build();
    }

    /**
     * Play action for episodes. Its intent has the same target class, extras key and request code
     * as the content intent in showEpisodeNotification, so Android resolves both to one
     * PendingIntent and the button opens the same screen as tapping the notification.
     */
    public final NotificationCompat.Action buildEpisodePlayAction(@NotNull LatestEpisodes episode) {
        Intent intent = new Intent(this, EpisodeDetailsActivity.class);

        intent.putExtra("movie", episode);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());

        // Adds the back stack
        stackBuilder.addNextIntentWithParentStack(intent);

        PendingIntent actionPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            actionPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        else
            actionPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        int smallIcon = R.drawable.ic_play;
        String title = getApplicationContext().getString(R.string.play_now);

        NotificationCompat.Action.Builder watchBuilder = new NotificationCompat.Action.Builder(
                smallIcon, title, actionPendingIntent
        );
        return watchBuilder.build();
    }

    /**
     * Anime notification: tapping opens AnimeDetailsActivity with the Media under "movie". Unlike
     * movies and episodes, it never offers a play action, whatever the setting.
     */
    public final void showAnimeNotification(Bitmap bitmap, Media anime, String title, String msg) {
        Intent intent = new Intent(this, AnimeDetailsActivity.class);

        intent.putExtra("movie", anime);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

        // Adds the back stack
        stackBuilder.addNextIntentWithParentStack(intent);

        PendingIntent pi;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pi = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // When expanded, BigPictureStyle shows the bitmap that came from Glide or from the
        // default-image fallback.
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bitmap);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "CHANNEL_ID")
                .setSmallIcon(R.drawable.notification_smal_size)
                .setContentTitle(title)
                .setContentText(msg)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(style)
                .setContentIntent(pi);

        android.app.NotificationManager notificationManager = (android.app.NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID", settingsManager.getSettings().getNotificationChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        if (settingsManager.getSettings().getNotificationSeparated() == 1)
            notificationManager.notify(Tools.randomId(2), builder.build());
        else
            notificationManager.notify(0, builder.build());
    }

    /**
     * Big-picture notification for custom messages that have an image. It opens SplashActivity and
     * carries no extras, since custom payloads have no id.
     */
    public final void showCustomNotification(Bitmap bitmap, String title, String msg) {
        Intent intent = new Intent(this, SplashActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
        stackBuilder.addNextIntentWithParentStack(intent);
        // Request code 0 with FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT. Every matching SplashActivity
        // stack shares this one PendingIntent.
        PendingIntent pi = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bitmap);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "CHANNEL_ID")
                .setSmallIcon(R.drawable.notification_smal_size)
                .setContentTitle(title)
                .setContentText(msg)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(style)
                .setContentIntent(pi);

        android.app.NotificationManager notificationManager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID", settingsManager.getSettings().getNotificationChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        if (settingsManager.getSettings().getNotificationSeparated() == 1) {
            notificationManager.notify(Tools.randomId(2), builder.build());
        } else {
            notificationManager.notify(0, builder.build());
        }
    }

    /**
     * Serie episode notification. The LatestEpisodes object goes under the "movie" extra key, the
     * same key the Media-based screens use.
     */
    public final void showEpisodeNotification(Bitmap bitmap, LatestEpisodes episode, String title, String msg) {
        Intent intent = new Intent(this, EpisodeDetailsActivity.class);

        intent.putExtra("movie", episode);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());

        // Adds the back stack
        stackBuilder.addNextIntentWithParentStack(intent);

        PendingIntent pi;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pi = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bitmap);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "CHANNEL_ID")
                .setSmallIcon(R.drawable.notification_smal_size)
                .setContentTitle(title)
                .setContentText(msg).setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(style)
                .setContentIntent(pi);

        // The play action is added only when the setting equals 1; any other value leaves the
        // notification with just its tap intent.
        if (settingsManager.getSettings().getNotificationPlayAction() == 1)
            builder.addAction(buildEpisodePlayAction(episode));

        android.app.NotificationManager notificationManager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID", settingsManager.getSettings().getNotificationChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        if (settingsManager.getSettings().getNotificationSeparated() == 1)
            notificationManager.notify(Tools.randomId(2), builder.build());
        else
            notificationManager.notify(0, builder.build());
    }

    /**
     * Anime episode notification. It is identical to showEpisodeNotification except that it
     * receives an anime-typed LatestEpisodes; it also opens EpisodeDetailsActivity.
     */
    public final void showAnimeEpisodeNotification(Bitmap bitmap, LatestEpisodes anime, String title, String msg) {
        Intent intent = new Intent(this, EpisodeDetailsActivity.class);

        intent.putExtra("movie", anime);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());

        // Adds the back stack
        stackBuilder.addNextIntentWithParentStack(intent);

        PendingIntent pi;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pi = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bitmap);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "CHANNEL_ID")
                .setSmallIcon(R.drawable.notification_smal_size)
                .setContentTitle(title)
                .setContentText(msg)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(style)
                .setContentIntent(pi);

        if (settingsManager.getSettings().getNotificationPlayAction() == 1)
            builder.addAction(buildEpisodePlayAction(anime));

        android.app.NotificationManager notificationManager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID", settingsManager.getSettings().getNotificationChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        if (settingsManager.getSettings().getNotificationSeparated() == 1) {
            notificationManager.notify(Tools.randomId(2), builder.build());
        } else {
            notificationManager.notify(0, builder.build());
        }
    }

    /**
     * Link notification with an image. ACTION_VIEW on the parsed link lets the system pick the app
     * that handles the URI; a null link gives an intent with no data.
     */
    public final void showBitmapLinkNotification(Bitmap bitmap, String title, String msg, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, link != null ? Uri.parse(link) : null);

        // The link is also copied into the "link" extra, alongside the data URI.
        intent.putExtra("link", link);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());

        // Adds the back stack
        stackBuilder.addNextIntentWithParentStack(intent);

        PendingIntent pi;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pi = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bitmap);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "CHANNEL_ID")
                .setSmallIcon(R.drawable.notification_smal_size)
                .setContentTitle(title)
                .setContentText(msg)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(style)
                .setContentIntent(pi);

        android.app.NotificationManager notificationManager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID", settingsManager.getSettings().getNotificationChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        if (settingsManager.getSettings().getNotificationSeparated() == 1) {
            notificationManager.notify(Tools.randomId(2), builder.build());
        } else {
            notificationManager.notify(0, builder.build());
        }
    }

    /**
     * Movie notification. Tapping opens MovieDetailsActivity, and the optional play action opens
     * MovieNotificationLaunchActivity with the same Media. Because the two intents target
     * different classes, they resolve to separate PendingIntents even though both use request code
     * 0.
     */
    public final void showMovieNotification(Bitmap bitmap, @NotNull Media movie, String title, String msg) {
        Intent intent = new Intent(getApplicationContext(), MovieDetailsActivity.class);

        // Extras are not part of PendingIntent matching. With request code 0, every movie
        // notification shares one PendingIntent, and FLAG_UPDATE_CURRENT gives it the extras of
        // the most recent call.
        intent.putExtra("movie", movie);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());

        // Adds the back stack
        stackBuilder.addNextIntentWithParentStack(intent);

        PendingIntent pi;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pi = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bitmap);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "CHANNEL_ID")
                .setSmallIcon(R.drawable.notification_smal_size)
                .setContentTitle(title)
                .setContentText(msg)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setStyle(style)
                .setContentIntent(pi);

        if (settingsManager.getSettings().getNotificationPlayAction() == 1)
            builder.addAction(buildMoviePlayAction(movie));

        // Unlike the other show methods, this one uses the application context, here and in the
        // builder above.
        android.app.NotificationManager notificationManager = (android.app.NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID", settingsManager.getSettings().getNotificationChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        if (settingsManager.getSettings().getNotificationSeparated() == 1) {
            notificationManager.notify(Tools.randomId(2), builder.build());
        } else {
            notificationManager.notify(0, builder.build());
        }
    }

    /**
     * Serie notification opening SerieDetailsActivity; it has no play action, whatever the
     * play-action setting.
     */
    public final void showSerieNotification(Bitmap bitmap, Media serie, String title, String msg) {
        Intent intent = new Intent(this, SerieDetailsActivity.class);

        intent.putExtra("movie", serie);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

        // Adds the back stack
        stackBuilder.addNextIntentWithParentStack(intent);

        PendingIntent pi;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pi = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bitmap);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "CHANNEL_ID")
                .setSmallIcon(R.drawable.notification_smal_size)
                .setContentTitle(title)
                .setContentText(msg)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(style)
                .setContentIntent(pi);

        android.app.NotificationManager notificationManager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID", settingsManager.getSettings().getNotificationChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        if (settingsManager.getSettings().getNotificationSeparated() == 1)
            notificationManager.notify(Tools.randomId(2), builder.build());
        else
            notificationManager.notify(0, builder.build());
    }

    /**
     * Streaming notification opening StreamingetailsActivity with the Media under "movie"; like
     * series and anime, it has no play action.
     */
    public final void showStreamingNotification(Bitmap bitmap, Media streaming, String title, String msg) {
        Intent intent = new Intent(this, StreamingetailsActivity.class);

        intent.putExtra("movie", streaming);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

        // Adds the back stack
        stackBuilder.addNextIntentWithParentStack(intent);

        PendingIntent pi;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pi = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bitmap);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "CHANNEL_ID")
                .setSmallIcon(R.drawable.notification_smal_size)
                .setContentTitle(title)
                .setContentText(msg)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(style)
                .setContentIntent(pi);

        android.app.NotificationManager notificationManager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID", settingsManager.getSettings().getNotificationChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        if (settingsManager.getSettings().getNotificationSeparated() == 1) {
            notificationManager.notify(Tools.randomId(2), builder.build());
        } else {
            notificationManager.notify(0, builder.build());
        }
    }

    /**
     * Text-only link notification. Uri.parse needs a non-null link, and onDataMessage ensures this
     * by checking for null and empty before calling.
     */
    public final void showLinkNotification(String link, String title, String msg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());

        // Adds the back stack
        stackBuilder.addNextIntentWithParentStack(intent);
        // The data URI is part of intent matching, so two link messages with different URIs get
        // separate PendingIntents despite sharing request code 0.
        PendingIntent pi = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "CHANNEL_ID")
                .setSmallIcon(R.drawable.notification_smal_size)
                .setContentTitle(title)
                .setContentText(msg)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pi);

        android.app.NotificationManager notificationManager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID", settingsManager.getSettings().getNotificationChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        if (settingsManager.getSettings().getNotificationSeparated() == 1) {
            notificationManager.notify(Tools.randomId(2), builder.build());
        } else {
            notificationManager.notify(0, builder.build());
        }
    }

    /**
     * The static notify helpers are thin forwarders called from the Glide callbacks; each passes
     * its arguments unchanged to the matching show method on service.
     */
    public static void notifyMovie(NotificationManager service, Bitmap bitmap, Media movie, String title, String msg) {
        service.showMovieNotification(bitmap, movie, title, msg);
    }

    public static void notifySerie(NotificationManager service, Bitmap bitmap, Media serie, String title, String msg) {
        service.showSerieNotification(bitmap, serie, title, msg);
    }

    public static void notifyStreaming(NotificationManager service, Bitmap bitmap, Media streaming, String title, String msg) {
        service.showStreamingNotification(bitmap, streaming, title, msg);
    }

    public static void notifyAnime(NotificationManager service, Bitmap bitmap, Media anime, String title, String msg) {
        service.showAnimeNotification(bitmap, anime, title, msg);
    }

    public static void notifyCustom(NotificationManager service, Bitmap bitmap, String title, String msg) {
        service.showCustomNotification(bitmap, title, msg);
    }

    public static void notifyEpisode(NotificationManager service, Bitmap bitmap, LatestEpisodes episode, String title, String msg) {
        service.showEpisodeNotification(bitmap, episode, title, msg);
    }

    public static void notifyAnimeEpisode(NotificationManager service, Bitmap bitmap, LatestEpisodes anime, String title, String msg) {
        service.showAnimeEpisodeNotification(bitmap, anime, title, msg);
    }

    /**
     * Forwards to the bitmap variant only; the text-only link path calls showLinkNotification
     * directly from onDataMessage.
     */
    public static void notifyLink(NotificationManager service, Bitmap bitmap, String title, String message, String link) {
        service.showBitmapLinkNotification(bitmap, title, message, link);
    }
}
