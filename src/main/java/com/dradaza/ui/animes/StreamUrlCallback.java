/*
 * Takes the links a HostResolver reports when onNext picked video 0 without a server dialog, and
 * starts playback with one of them. If the resolver sets fromQualityChooser, the links are listed
 * by quality in a dialog. The picked one then either opens a sheet of player buttons or, when the
 * player-chooser setting is not 1, goes to AnimeDetailsActivity.startPlayerWithUrl. Without the
 * flag, the first link is played at once. Only the response and the outer SourceSelectionCallback
 * are kept here; history, media and the activity are read from that outer object when playback is
 * started.
 */
package com.dradaza.ui.animes;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dradaza.R;

import java.util.ArrayList;

import timber.log.Timber;
import hosts.HostResolver;
import responses.StreamResponse;
import hosts.QualityLink;

/**
 * SourceSelectionCallback.onNext creates one instance per resolve call and attaches it before
 * resolving.
 */
public class StreamUrlCallback implements HostResolver.Callback {
    /**
     * Handed whole to startPlayerWithUrl. The played URL always comes from the resolved sources.
     */
    public final StreamResponse item;
    /**
     * Supplies the activity, settings, history and media for every dialog and launch.
     */
    public final SourceSelectionCallback outer;
    public StreamUrlCallback(SourceSelectionCallback sourceSelectionCallback, StreamResponse item) {
        this.outer = sourceSelectionCallback;
        this.item = item;
    }
    @Override
    public void onResolved(ArrayList<QualityLink> sources,
            boolean fromQualityChooser) {
        // A set flag means the resolver offers links to choose from. A clear flag means the first
        // link plays immediately.
        if (fromQualityChooser) {
            // A null list leads only to a toast. An empty list still opens the dialog, just with
            // no rows to pick.
            if (sources != null) {
                // One label per resolved stream, in list order, so the dialog index which maps
                // straight back into sources.
                CharSequence[] labels =
                        new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    labels[i] = sources.get(i).getQuality();
                }

                // The quality dialog is cancelable, so dismissing it ends the flow without
                // playback.
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(this.outer.activity,
                                R.style.MyAlertDialogTheme);
                builder.setTitle(this.outer.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // For example, with two sources labelled by quality, tapping the first row gives
                // which = 0, and every path below plays sources.get(0).getUrl().
                builder.setItems(labels,
                        (dialog, which) -> {
                            // A player-chooser setting of 1 opens the sheet. Other values pass the
                            // picked link straight to startPlayerWithUrl.
                            if (outer.activity.settingsManager.getSettings().getPlayerChooser() == 1) {
                                Dialog dialog_stream = new Dialog(outer.activity);
                                dialog_stream.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog_stream.setContentView(R.layout.dialog_bottom_stream);
                                // Back presses and outside taps do not close the sheet. It closes
                                // through bt_close or after a button that dismisses it.
                                dialog_stream.setCancelable(false);
                                dialog_stream.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                WindowManager.LayoutParams wml = new WindowManager.LayoutParams();
                                // Copying the current attributes first keeps everything except
                                // gravity, width and height as the window had them.
                                wml.copyFrom(dialog_stream.getWindow().getAttributes());

                                wml.gravity = Gravity.BOTTOM;
                                wml.width = WindowManager.LayoutParams.MATCH_PARENT;
                                wml.height = WindowManager.LayoutParams.MATCH_PARENT;
                                LinearLayout vlc = dialog_stream.findViewById(R.id.vlc);
                                LinearLayout mxPlayer = dialog_stream.findViewById(R.id.mxPlayer);
                                LinearLayout easyplex = dialog_stream.findViewById(R.id.easyplexPlayer);
                                LinearLayout webcast = dialog_stream.findViewById(R.id.webCast);
                                // This is the only handler that adds a Referer header, and the
                                // only launching handler that leaves the sheet open afterwards.
                                webcast.setOnClickListener(v -> {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    // Each button reads the URL at which, the quality picked in
                                    // the first dialog, at click time.
                                    intent.setDataAndType(Uri.parse(sources.get(which).getUrl()), "video/*");
                                    // With the package fixed, a missing app makes startActivity
                                    // throw ActivityNotFoundException instead of showing a
                                    // chooser.
                                    intent.setPackage("com.instantbits.cast.webvideo");
                                    intent.putExtra("title", outer.history.getTitle());
                                    intent.putExtra("poster", outer.history.getPoster());
                                    Bundle extras = new Bundle();
                                    extras.putString("Referer", outer.activity.settingsManager.getSettings().getReferer());
                                    extras.putString("User-Agent", outer.activity.settingsManager.getSettings().getUserAgent());
                                    // One header bundle is attached under both extra keys.
                                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
                                    intent.putExtra("headers", extras);
                                    intent.putExtra("secure_uri", true);
                                    try {
                                        this.outer.activity.startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        // The fallback opens the store details page for the same
                                        // package.
                                        Intent storeIntent = new Intent("android.intent.action.VIEW");
                                        storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                                        this.outer.activity.startActivity(storeIntent);
                                    }
                                });
                                // Builds the same intent as the handler above without the Referer
                                // header, aimed at another package.
                                vlc.setOnClickListener(v -> {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse(sources.get(which).getUrl()), "video/*");
                                    intent.setPackage("org.videolan.vlc");
                                    intent.putExtra("title", outer.history.getTitle());
                                    intent.putExtra("poster", outer.history.getPoster());
                                    Bundle extras = new Bundle();
                                    extras.putString("User-Agent", outer.activity.settingsManager.getSettings().getUserAgent());
                                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
                                    intent.putExtra("headers", extras);
                                    intent.putExtra("secure_uri", true);
                                    try {
                                        this.outer.activity.startActivity(intent);
                                        // dismiss() runs only when the launch succeeded, so the sheet
                                        // is still there after a trip to the store.
                                        dialog_stream.dismiss();
                                    } catch (ActivityNotFoundException e) {
                                        Intent storeIntent = new Intent("android.intent.action.VIEW");
                                        storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                                        this.outer.activity.startActivity(storeIntent);
                                    }
                                });
                                // Mirrors the handler above with another package id, and dismisses
                                // the sheet only when the launch succeeds.
                                mxPlayer.setOnClickListener(v -> {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse(sources.get(which).getUrl()), "video/*");
                                    intent.setPackage("com.mxtech.videoplayer.ad");
                                    intent.putExtra("title", outer.history.getTitle());
                                    intent.putExtra("poster", outer.history.getPoster());
                                    Bundle extras = new Bundle();
                                    extras.putString("User-Agent", outer.activity.settingsManager.getSettings().getUserAgent());
                                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
                                    intent.putExtra("headers", extras);
                                    intent.putExtra("secure_uri", true);
                                    try {
                                        this.outer.activity.startActivity(intent);
                                        dialog_stream.dismiss();
                                    } catch (ActivityNotFoundException e) {
                                        Intent storeIntent = new Intent("android.intent.action.VIEW");
                                        storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                                        this.outer.activity.startActivity(storeIntent);
                                    }
                                });

                                // Plays the chosen URL through startPlayerWithUrl with the outer
                                // history and media, then closes the sheet.
                                easyplex.setOnClickListener(v -> {
                                    AnimeDetailsActivity.startPlayerWithUrl(outer.activity, sources.get(which).getUrl(), outer.history, item, outer.media);
                                    dialog_stream.dismiss();
                                });
                                // setAttributes follows show, so the bottom, full-size layout is
                                // applied to the displayed window. The pair repeats after bt_close
                                // is wired.
                                dialog_stream.show();
                                dialog_stream.getWindow().setAttributes(wml);
                                // bt_close is the only way to close the sheet without starting
                                // playback.
                                dialog_stream.findViewById(R.id.bt_close).setOnClickListener(v -> dialog_stream.dismiss());
                                dialog_stream.show();
                                dialog_stream.getWindow().setAttributes(wml);
                            } else {
                               // With no sheet, the picked quality goes straight to
                               // startPlayerWithUrl.
                               AnimeDetailsActivity.startPlayerWithUrl(outer.activity, sources.get(which).getUrl(), outer.history, item, outer.media);
                            }
                        });
                builder.show();
            } else {
                // A null list only raises a fixed-text short toast; nothing is played.
                Toast.makeText(this.outer.activity, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Precondition: sources is non-null and non-empty, otherwise get(0) throws.
            AnimeDetailsActivity.startPlayerWithUrl(outer.activity, sources.get(0).getUrl(), outer.history, item, outer.media);
            // Logs the first URL at error level through Timber, after startPlayerWithUrl returns.
            Timber.e("URL IS :%s", sources.get(0).getUrl());
        }
    }

    /**
     * A resolver failure shows a short toast. No dialog opens and no playback starts.
     */
    @Override
    public void onError() {
        Toast.makeText(outer.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
