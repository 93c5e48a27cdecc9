/*
 * Handles the stream response for an episode and sends it on to playback. When the source-chooser
 * setting is 1, onNext lists the first episode's videos by server; otherwise it takes video 0
 * without asking. The chosen video is then dispatched by its flags. An embed video opens
 * EmbedActivity. A video with getSupportedHosts() == 1 goes to a new HostResolver, whose callback
 * (QualityPickCallback or StreamUrlCallback) handles the quality. Any other video goes to
 * AnimeDetailsActivity.startPlayer, after a server pick optionally through a sheet of player
 * buttons. The activity, history and media given at construction are shared with those callbacks
 * through this object.
 */
package com.dradaza.ui.animes;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dradaza.R;
import com.dradaza.data.local.entity.History;
import com.dradaza.data.local.entity.Media;
import com.dradaza.ui.player.activities.EmbedActivity;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

import hosts.HostResolver;
import responses.StreamResponse;
import io.reactivex.disposables.Disposable;

/**
 * Observer for an episode's stream response. Only onNext and onError act, and every path reads episode 0 of
 * the response.
 */
public class SourceSelectionCallback implements Observer<StreamResponse> {

    /**
     * Both resolver callbacks reach the activity through their outer reference. StreamUrlCallback
     * reads history and media the same way.
     */
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public SourceSelectionCallback(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    /**
     * Launches an external player with the direct link of video which in episode 0. Title and
     * poster come from the episode here, not from history as in the resolver callbacks.
     */
    private void launchVlc(StreamResponse item, int which, Dialog dialog_stream, View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(item.getEpisodes().get(0).getVideos().get(which).getLink()), "video/*");
        intent.setPackage("org.videolan.vlc");
        intent.putExtra("title", item.getEpisodes().get(0).getTitle());
        intent.putExtra("poster", item.getEpisodes().get(0).getPoster());
        // Only the User-Agent from settings is sent as a header, under both extra keys.
        Bundle extras = new Bundle();
        extras.putString("User-Agent", activity.settingsManager.getSettings().getUserAgent());
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
        intent.putExtra("headers", extras);
        intent.putExtra("secure_uri", true);
        try {
            this.activity.startActivity(intent);
            // The sheet is dismissed only if the launch succeeded. A missing app leads to its store
            // page with the sheet still shown.
            dialog_stream.dismiss();
        } catch (ActivityNotFoundException e) {
            // Because the package is fixed, a missing app makes startActivity throw. The fallback
            // then opens that package's store page.
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            this.activity.startActivity(storeIntent);
        }
    }

    /**
     * Same as launchVlc except for the target package, and it likewise dismisses the sheet only on
     * a successful launch.
     */
    private void launchMxPlayer(StreamResponse item, int which, Dialog dialog_stream, View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(item.getEpisodes().get(0).getVideos().get(which).getLink()), "video/*");
        intent.setPackage("com.mxtech.videoplayer.ad");
        intent.putExtra("title", item.getEpisodes().get(0).getTitle());
        intent.putExtra("poster", item.getEpisodes().get(0).getPoster());
        Bundle extras = new Bundle();
        extras.putString("User-Agent", activity.settingsManager.getSettings().getUserAgent());
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
        intent.putExtra("headers", extras);
        intent.putExtra("secure_uri", true);
        try {
            this.activity.startActivity(intent);
            dialog_stream.dismiss();
        } catch (ActivityNotFoundException e) {
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            this.activity.startActivity(storeIntent);
        }
    }

    /**
     * Starts the in-app player with the full response and dismisses the sheet. The player buttons
     * dismiss the sheet, as bt_close does.
     */
    private void playAndDismiss(History history, StreamResponse item, Media media, Dialog dialog_stream,View view) {
        // No video index reaches startPlayer here. It receives the whole response, the same as on
        // the automatic path.
        AnimeDetailsActivity.startPlayer(activity,history,item,media);
        dialog_stream.dismiss();
    }

    /**
     * Runs for a row tapped in the server dialog, with which as the video index within episode 0.
     * The embed flag is checked first, so a video flagged both embed and supported-host opens
     * EmbedActivity.
     */
    private void showPlayerChooser(StreamResponse item, History history, Media media, DialogInterface dialogInterface, int which) {
        // An embed video opens EmbedActivity with its raw link, as in onNext. Hosted links are
        // resolved to direct stream URLs before playing
        if (item.getEpisodes().get(0).getVideos().get(which).getEmbed() == 1) {
            Intent in = new Intent(activity, EmbedActivity.class);
            in.putExtra("link", item.getEpisodes().get(0).getVideos().get(which).getLink());
            activity.startActivity(in);
        } else if (item.getEpisodes().get(0).getVideos().get(which).getSupportedHosts() == 1) {
            // A fresh HostResolver replaces the one stored on the activity. The callback is
            // attached before resolve starts, so the resolved links reach QualityPickCallback.
            AnimeDetailsActivity.setStreamResolver(activity,new HostResolver(activity));
            AnimeDetailsActivity.getStreamResolver(activity).setCallback(new QualityPickCallback(this,history, item,media));
            AnimeDetailsActivity.getStreamResolver(activity).resolve(item.getEpisodes().get(0).getVideos().get(which).getLink());
        } else {
            // For a plain link, a player-chooser setting of 1 opens the sheet. Any other value
            // calls startPlayer immediately.
            if (activity.settingsManager.getSettings().getPlayerChooser() == 1) {
                Dialog dialog_stream = new Dialog(activity);
                dialog_stream.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_stream.setContentView(R.layout.dialog_bottom_stream);
                // Not cancelable, so the sheet closes only through bt_close or a player button
                // that dismisses it.
                dialog_stream.setCancelable(false);
                dialog_stream.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams wml = new WindowManager.LayoutParams();
                wml.copyFrom(dialog_stream.getWindow().getAttributes());
                // Bottom gravity with full width and height. These take effect when setAttributes
                // runs after show.
                wml.gravity = Gravity.BOTTOM;
                wml.width = WindowManager.LayoutParams.MATCH_PARENT;
                wml.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = dialog_stream.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog_stream.findViewById(R.id.mxPlayer);
                LinearLayout easyplex = dialog_stream.findViewById(R.id.easyplexPlayer);
                // Each lambda captures item and which, so the buttons act on the row chosen in the
                // server dialog.
                vlc.setOnClickListener(v -> launchVlc(item,which,dialog_stream,v));
                mxPlayer.setOnClickListener(v -> launchMxPlayer(item,which,dialog_stream,v));
                easyplex.setOnClickListener(v -> playAndDismiss(history,item,media,dialog_stream,v));
                dialog_stream.show();
                dialog_stream.getWindow().setAttributes(wml);
                dialog_stream.findViewById(R.id.bt_close).setOnClickListener(v -> dismissDialog(dialog_stream, v));
                dialog_stream.show();
                dialog_stream.getWindow().setAttributes(wml);
            } else {
                // With any setting other than 1, the whole response goes to startPlayer with no
                // sheet.
                AnimeDetailsActivity.startPlayer(activity,history,item,media);
            }
        }
    }


    /**
     * A failed request only shows a toast, as a failed resolve does. Subscription and completion
     * are ignored.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(@NotNull StreamResponse item) {
        // A source-chooser setting of 1 lets the user pick a server. Any other value uses video 0
        // of episode 0, which must then exist or get(0) throws.
        if (activity.settingsManager.getSettings().getSourceChooser() == 1) {
            // The serverNames array matches the video list index for index, so which in the dialog is a
            // video index.
            String[] serverNames = new String[item.getEpisodes().get(0).getVideos().size()];
            for (int j = 0; j < item.getEpisodes().get(0).getVideos().size(); j++) {
                // String.valueOf turns a null server into the text "null" instead of failing.
                serverNames[j] = String.valueOf(item.getEpisodes().get(0).getVideos().get(j).getServer());

            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            // For example, tapping the third server gives which = 2, and showPlayerChooser then
            // works on getVideos().get(2).
            builder.setItems(serverNames, (dialog, which) -> showPlayerChooser(item, history,media,dialog,which));
            builder.show();
        } else {
            // The automatic path follows the same order as showPlayerChooser for video 0: embed
            // first, then supported host, then startPlayer. No player sheet is offered here.
            if (item.getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
                Intent in = new Intent(activity, EmbedActivity.class);
                in.putExtra("link", item.getEpisodes().get(0).getVideos().get(0).getLink());
                activity.startActivity(in);
            } else {
                if (item.getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {
                    // The resolved links go to StreamUrlCallback, which reads history and media
                    // from this object instead of holding its own copies.
                    AnimeDetailsActivity.setStreamResolver(activity,new HostResolver(activity));
                    AnimeDetailsActivity.getStreamResolver(activity).setCallback(new StreamUrlCallback(this,item));
                    AnimeDetailsActivity.getStreamResolver(activity).resolve(item.getEpisodes().get(0).getVideos().get(0).getLink());
                } else {
                    AnimeDetailsActivity.startPlayer(activity,history,item,media);
                }
            }
        }
    }

    /**
     * Serves as the bt_close handler in showPlayerChooser and only dismisses the sheet.
     */
    public static void dismissDialog(Dialog dialog_stream, View view) {
        dialog_stream.dismiss();
    }
}
