/*
 * Takes the links a HostResolver reports for a video picked in the server dialog of
 * SourceSelectionCallback and starts playback with one of them. When the resolver sets
 * fromQualityChooser, the links are listed by quality in a dialog. A tap on a row either opens a
 * sheet of player buttons or, when the player-chooser setting is not 1, passes that link to
 * AnimeDetailsActivity.startPlayerWithUrl. Without the flag, the first link is played at once.
 * History, StreamResponse and Media are passed through unchanged, and every dialog, setting read,
 * toast and launch goes through the activity held by the outer SourceSelectionCallback.
 */
package com.dradaza.ui.animes;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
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
import com.dradaza.data.local.entity.History;
import com.dradaza.data.local.entity.Media;

import java.util.ArrayList;

import timber.log.Timber;
import hosts.HostResolver;
import responses.StreamResponse;
import hosts.QualityLink;

/**
 * showPlayerChooser creates one instance per resolve call, with the chosen episode's values, and
 * sets it on a fresh HostResolver before resolving.
 */
public class QualityPickCallback implements HostResolver.Callback {
    /**
     * Supplies the title and poster extras for the external players and is handed to
     * startPlayerWithUrl.
     */
    public final History history;
    /**
     * Handed whole to startPlayerWithUrl. The URL that is played always comes from the resolved
     * sources, never from this response.
     */
    public final StreamResponse item;
    public final Media media;
    /**
     * Gives access to the activity used for dialogs, settings, toasts and every startActivity
     * call.
     */
    public final SourceSelectionCallback outer;
    public QualityPickCallback(SourceSelectionCallback sourceSelectionCallback, History history, StreamResponse item, Media media) {
        outer = sourceSelectionCallback;
        this.history = history;
        this.item = item;
        this.media = media;
    }

    @Override
    public void onResolved(ArrayList<QualityLink> sources,
            boolean fromQualityChooser) {
        // A set flag means the resolver offers several links to choose from. A clear flag means
        // the first link is played without asking.
        if (fromQualityChooser) {
            // With the chooser flag, a null list only shows a toast. An empty list still shows the
            // dialog, but with no rows to pick.
            if (sources != null) {
                // Labels match sources index for index, so the dialog position which always
                // selects sources.get(which).
                CharSequence[] labels =
                        new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    labels[i] = sources.get(i).getQuality();
                }

                // The dialog is themed and cancelable, so backing out of it ends the flow with
                // nothing played.
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(this.outer.activity,
                                R.style.MyAlertDialogTheme);
                builder.setTitle(this.outer.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // Each tap builds its own sheet and handlers for that row. For example, with three
                // sources labelled by quality, tapping the second row gives which = 1, and every
                // launch below uses sources.get(1).getUrl().
                builder.setItems(labels,
                        (dialog, which) -> {


                            // A player-chooser setting of 1 opens the sheet of player buttons. Any
                            // other value plays the chosen link through startPlayerWithUrl
                            // straight away.
                            if (outer.activity.settingsManager.getSettings().getPlayerChooser() == 1) {
                                Dialog dialog_stream = new Dialog(outer.activity);
                                dialog_stream.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog_stream.setContentView(R.layout.dialog_bottom_stream);
                                // Back presses and outside taps do not close the sheet. It closes
                                // only through bt_close or a button that dismisses it.
                                dialog_stream.setCancelable(false);
                                // Clears the default dialog window background, so only the
                                // inflated layout draws.
                                dialog_stream.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                // The params start as a copy of the window's current attributes.
                                // Only gravity, width and height are then overridden, so
                                // everything else keeps its value.
                                WindowManager.LayoutParams wml = new WindowManager.LayoutParams();
                                wml.copyFrom(dialog_stream.getWindow().getAttributes());

                                wml.gravity = Gravity.BOTTOM;
                                wml.width = WindowManager.LayoutParams.MATCH_PARENT;
                                wml.height = WindowManager.LayoutParams.MATCH_PARENT;
                                LinearLayout vlc = dialog_stream.findViewById(R.id.vlc);
                                LinearLayout mxPlayer = dialog_stream.findViewById(R.id.mxPlayer);
                                LinearLayout easyplex = dialog_stream.findViewById(R.id.easyplexPlayer);
                                LinearLayout webcast = dialog_stream.findViewById(R.id.webCast);
                                // This handler never dismisses the sheet, even after a successful
                                // launch, so the sheet stays open.
                                webcast.setOnClickListener(v -> {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    // which is captured from the quality dialog, so every player
                                    // button plays the quality chosen there.
                                    intent.setDataAndType(Uri.parse(sources.get(which).getUrl()), "video/*");
                                    // Fixing the package stops Android from showing an app
                                    // chooser. If that app is not installed, startActivity throws
                                    // ActivityNotFoundException.
                                    intent.setPackage("com.instantbits.cast.webvideo");
                                    intent.putExtra("title", history.getTitle());
                                    intent.putExtra("poster", history.getPoster());
                                    // This header bundle carries both a Referer and a User-Agent
                                    // from settings. The other external buttons send only the
                                    // User-Agent.
                                    Bundle extras = new Bundle();
                                    extras.putString("Referer", outer.activity.settingsManager.getSettings().getReferer());
                                    extras.putString("User-Agent", outer.activity.settingsManager.getSettings().getUserAgent());
                                    // The same bundle is attached under two extra keys, so a
                                    // receiver reading either key gets the headers.
                                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
                                    intent.putExtra("headers", extras);
                                    intent.putExtra("secure_uri", true);
                                    // The catch opens the store details page for the same package
                                    // instead of failing.
                                    try {
                                        this.outer.activity.startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Intent storeIntent = new Intent("android.intent.action.VIEW");
                                        storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                                        this.outer.activity.startActivity(storeIntent);
                                    }
                                });
                                // Builds the same intent as the handler above, for another package
                                // and without the Referer header.
                                vlc.setOnClickListener(v -> {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse(sources.get(which).getUrl()), "video/*");
                                    intent.setPackage("org.videolan.vlc");
                                    intent.putExtra("title", history.getTitle());
                                    intent.putExtra("poster", history.getPoster());
                                    Bundle extras = new Bundle();
                                    extras.putString("User-Agent", outer.activity.settingsManager.getSettings().getUserAgent());
                                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
                                    intent.putExtra("headers", extras);
                                    intent.putExtra("secure_uri", true);
                                    try {
                                        this.outer.activity.startActivity(intent);
                                        // The sheet is dismissed only after a successful launch. When
                                        // the store listing opens instead, the sheet remains
                                        // visible.
                                        dialog_stream.dismiss();
                                    } catch (ActivityNotFoundException e) {
                                        Intent storeIntent = new Intent("android.intent.action.VIEW");
                                        storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                                        this.outer.activity.startActivity(storeIntent);
                                    }
                                });
                                // Mirrors the handler above with another package id. The sheet is
                                // dismissed only when the launch succeeds.
                                mxPlayer.setOnClickListener(v -> {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse(sources.get(which).getUrl()), "video/*");
                                    intent.setPackage("com.mxtech.videoplayer.ad");
                                    intent.putExtra("title", history.getTitle());
                                    intent.putExtra("poster", history.getPoster());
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

                                // Passes the chosen URL to startPlayerWithUrl along with history,
                                // item and media, then closes the sheet.
                                easyplex.setOnClickListener(v -> {
                                    AnimeDetailsActivity.startPlayerWithUrl(outer.activity, sources.get(which).getUrl(), history, item, media);
                                    dialog_stream.dismiss();
                                });
                                // The overridden gravity and full size are applied with
                                // setAttributes once the dialog is showing. The show and
                                // setAttributes pair runs again after bt_close is wired.
                                dialog_stream.show();
                                dialog_stream.getWindow().setAttributes(wml);
                                // bt_close is the only control that closes the sheet without
                                // starting playback.
                                dialog_stream.findViewById(R.id.bt_close).setOnClickListener(v -> dialog_stream.dismiss());
                                dialog_stream.show();
                                dialog_stream.getWindow().setAttributes(wml);
                            } else {
                                // With any setting other than 1, the chosen quality goes straight
                                // to startPlayerWithUrl and no sheet is shown.
                                AnimeDetailsActivity.startPlayerWithUrl(outer.activity, sources.get(which).getUrl(), history, item, media);
                            }

                        });
                builder.show();
            } else {
                // A fixed-text short toast appears, and no player is started.
                Toast.makeText(this.outer.activity, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The resolver asked for no choice, so the first link plays at once. This requires
            // sources to be non-null with at least one entry.
            AnimeDetailsActivity.startPlayerWithUrl(outer.activity, sources.get(0).getUrl(), history, item, media);
            // Logs the played URL at error level through Timber, after startPlayerWithUrl returns.
            Timber.e("URL IS :%s", sources.get(0).getUrl());
        }
    }

    /**
     * A resolver failure ends the flow with a short toast. No dialog opens and no player starts.
     */
    @Override
    public void onError() {
        Toast.makeText(this.outer.activity, "Error", Toast.LENGTH_SHORT).show();
    }

}
