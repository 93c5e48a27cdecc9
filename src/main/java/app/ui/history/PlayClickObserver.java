/*
 * Handles the result of a media lookup started from a watch-history item and opens the matching
 * playback path. onNext reads only the first media entry: if its video list is empty it shows a
 * no-stream dialog; otherwise it either lists every video's server so the user can pick one, which
 * is routed to onSourceSelected with the tapped index, or goes straight to video 0. Both paths
 * then branch the same way: a connected Cast session gets a queue popup, an embed flag opens the
 * embed view, a supported-hosts flag sends the link through a HostResolver, the player-chooser
 * setting opens a bottom dialog of players, and otherwise the built-in stream starts. Before any
 * of these branches, the static Constants.header and Constants.userAgent fields are overwritten
 * from the chosen video.
 */
package app.ui.history;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.dradaza.R;
import com.dradaza.data.local.entity.History;
import com.dradaza.ui.player.cast.ExpandedControlsActivity;

import queue.QueueDataProvider;

import java.util.ArrayList;
import java.util.List;

import hosts.HostResolver;

import timber.log.Timber;

import queueutil.QueueItems;

import util.Constants;
import utils.DialogHelper;
import util.PlayerLauncher;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import responses.MediaResponse;

/**
 * Only onNext does work; the subscribe, error and completion callbacks are empty, so nothing here
 * reacts to an error signal or to completion.
 */
public class PlayClickObserver implements Observer<MediaResponse> {

    /**
     * Holder whose adapter supplies the context, the settings manager and the stored HostResolver;
     * its binding's rootLayout is also the anchor view for the Cast queue popup.
     */
    public final WatchingHistoryAdapter.ViewHolder owner;
    /**
     * Watched entry being replayed; its title labels the Cast metadata on the chooser path, and
     * the entry itself is passed on to startStream and to the selected-source host callback.
     */
    public final History history;

    /**
     * Stores both references as given, with no null checks, so any later use of a null holder or
     * entry fails inside onNext.
     */
    public PlayClickObserver(WatchingHistoryAdapter.ViewHolder owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public void onSubscribe(@NotNull Disposable subscription) {

    }

    /**
     * Result handler; it assumes the response holds at least one media entry, because every branch
     * reads get(0) without checking the size of the media list.
     */
    @Override
    public void onNext(@NotNull MediaResponse response) {

        // A video list that is either null or empty falls through to the no-stream dialog at the
        // end of the method.
        if (response.getMedia().get(0).getVideos() != null && !response.getMedia().get(0).getVideos().isEmpty()) {

            // Read from the history entry rather than from the response, and only used when the
            // source chooser hands it to onSourceSelected; the direct path below labels Cast
            // metadata with the response's media title instead.
            String title = history.getTitle();

            // A setting value of 1 lets the user choose a source; any other value, including 0,
            // plays video 0 straight away.
            if (WatchingHistoryAdapter.getSettingsManager(owner.adapter).getSettings().getSourceChooser() == 1) {
                // One label per video in list order, so the dialog's index maps directly onto the
                // video list; with three videos, tapping the second label gives which = 1 and
                // plays video 1.
                String[] items = new String[response.getMedia().get(0).getVideos().size()];
                for (int i = 0; i < response.getMedia().get(0).getVideos().size(); i++) {
                    // String.valueOf turns a null server into the literal text "null" instead of
                    // throwing.
                    items[i] = String.valueOf(response.getMedia().get(0).getVideos().get(i).getServer());
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(WatchingHistoryAdapter.getContext(owner.adapter), R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                // The dialog index is forwarded unchanged, so onSourceSelected indexes the same
                // video list with it.
                builder.setItems(items, (dialog, which) -> {
                    onSourceSelected(response, title, history, dialog, which);
                });
                builder.show();

            } else {

                // The static header and user agent are only replaced when the first video carries
                // non-empty values; otherwise whatever an earlier playback stored stays in effect
                // for this one.
                if (response.getMedia().get(0).getVideos().get(0).getHeader() != null && !response.getMedia().get(0).getVideos().get(0).getHeader().isEmpty()) {
                    Constants.header = response.getMedia().get(0).getVideos().get(0).getHeader();
                }
                if (response.getMedia().get(0).getVideos().get(0).getUserAgent() != null && !response.getMedia().get(0).getVideos().get(0).getUserAgent().isEmpty()) {
                    Constants.userAgent = response.getMedia().get(0).getVideos().get(0).getUserAgent();
                }

                // A connected Cast session takes priority over the embed, host-resolver and
                // player-chooser branches below.
                CastSession castSession =
                        CastContext.getSharedInstance(WatchingHistoryAdapter.getContext(owner.adapter)).getSessionManager()
                                .getCurrentCastSession();
                if (castSession != null && castSession.isConnected()) {

                    // Title and subtitle both carry the media title, and the poster path becomes
                    // the single artwork image.
                    MediaMetadata movieMetadata =
                            new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                    movieMetadata.putString(MediaMetadata.KEY_TITLE, response.getMedia().get(0).getTitle());
                    movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, response.getMedia().get(0).getTitle());
                    movieMetadata.addImage(new WebImage(Uri.parse(response.getMedia().get(0).getPosterPath())));

                    // An empty track list, so no subtitle or audio tracks are sent to the
                    // receiver.
                    List<MediaTrack> tracks = new ArrayList<>();
                    // Built from the first video's link as a buffered stream; it is captured by
                    // the menu listener below and wrapped only when the user picks an action.
                    MediaInfo mediaInfo =
                            new MediaInfo.Builder(response.getMedia().get(0).getVideos().get(0).getLink())
                                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                                    .setMetadata(movieMetadata)
                                    .setMediaTracks(tracks)
                                    .build();


                    // Without a remote media client the method only logs and returns, so no popup
                    // and no message appear.
                    RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                    if (remoteMediaClient == null) {
                        Timber.tag("WatchingHistoryAdapter").d("showQueuePopup(): null RemoteMediaClient");
                        return;
                    }
                    // Queue state read once to pick the menu resource: a detached or empty queue
                    // gets the detached menu, and an attached, non-empty one gets the full menu.
                    QueueDataProvider queue = QueueDataProvider.getInstance(
                            WatchingHistoryAdapter.getContext(owner.adapter));
                    PopupMenu popup = new PopupMenu(WatchingHistoryAdapter.getContext(owner.adapter), WatchingHistoryAdapter.ViewHolder.getBinding(owner).rootLayout);
                    popup.getMenuInflater().inflate((queue.isQueueDetached() || queue.getCount() == 0)
                                    ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue,
                            popup.getMenu());
                    // The queue is looked up again at click time, because it may have changed
                    // between showing the popup and the tap.
                    popup.setOnMenuItemClickListener(item -> {

                        QueueDataProvider currentQueue = QueueDataProvider.getInstance(WatchingHistoryAdapter.getContext(owner.adapter));

                        // The item autoplays when reached and starts preloading 2 seconds before
                        // the previous item ends.
                        MediaQueueItem queueItem =
                                new MediaQueueItem.Builder(mediaInfo).setAutoplay(true)
                                        .setPreloadTime(2).build();

                        MediaQueueItem[] queueItems = new MediaQueueItem[]{queueItem};

                        String castMessage = null;

                        // A detached queue with items is reloaded whole, with the new item
                        // appended; the start index equals the old count, which is the new item's
                        // index. With 3 items queued, the list becomes 4 items long and playback
                        // starts at index 3 from position 0. Any other menu id is rejected.
                        if (currentQueue.isQueueDetached() && currentQueue.getCount() > 0) {
                            if (item.getItemId() == R.id.action_play_now
                                    || item.getItemId() == R.id.action_add_to_queue) {

                                remoteMediaClient.queueLoad(QueueItems.append(currentQueue.getItems(), queueItem),
                                        currentQueue.getCount(), 0, null);
                            } else {
                                return false;
                            }
                        } else if (currentQueue.getCount() == 0) {

                            // No queue yet, so a new one holding only this item is loaded and
                            // started at index 0.
                            remoteMediaClient.queueLoad(queueItems, 0, 0, null);
                        } else {
                            // Attached, non-empty queue: the choices are placed relative to the
                            // item playing now.
                            int currentId = currentQueue.getCurrentItemId();
                            if (item.getItemId() == R.id.action_play_now) {

                                // Inserted just before the current item and played immediately.
                                remoteMediaClient.queueInsertAndPlayItem(queueItem, currentId,
                                        null);
                            } else if (item.getItemId() == R.id.action_play_next) {
                                // Play next: if the current item is last the new one is appended;
                                // otherwise it is inserted before the following item. With 5 items
                                // and current index 2, it goes before index 3 and becomes the 4th
                                // item.
                                int currentItemIndex = currentQueue.getPositionByItemId(currentId);

                                if (currentItemIndex == (currentQueue.getCount() - 1)) {
                                    remoteMediaClient.queueAppendItem(queueItem, null);
                                } else {

                                    int nextItemIdentifier =
                                            currentQueue.getItem(currentItemIndex
                                                            + 1)
                                                    .getItemId();
                                    remoteMediaClient.queueInsertItems(queueItems,
                                            nextItemIdentifier, null);
                                }
                                // A confirmation text is set only in this attached-queue branch;
                                // in the other branches castMessage stays null and no toast is
                                // shown.
                                castMessage = WatchingHistoryAdapter
                                        .getContext(owner.adapter)
                                        .getString(R.string.queue_item_added_to_play_next);
                            } else if (item.getItemId() == R.id.action_add_to_queue) {
                                remoteMediaClient.queueAppendItem(queueItem, null);
                                castMessage = WatchingHistoryAdapter
                                        .getContext(owner.adapter)
                                        .getString(R.string.queue_item_added_to_queue);
                            } else {
                                return false;
                            }
                        }


                        // Every accepted play-now choice, whichever queue branch handled it, also
                        // opens the expanded Cast controls screen.
                        if (item.getItemId() == R.id.action_play_now) {

                            Intent intent =
                                    new Intent(
                                            WatchingHistoryAdapter.getContext(owner.adapter),
                                            ExpandedControlsActivity.class);
                            WatchingHistoryAdapter.getContext(owner.adapter).startActivity(intent);
                        }
                        if (!TextUtils.isEmpty(castMessage)) {
                            Toast.makeText(WatchingHistoryAdapter.getContext(owner.adapter), castMessage,
                                    Toast.LENGTH_SHORT).show();
                        }
                        // Returning true marks the menu click as consumed; the false returns above
                        // leave unknown ids unhandled.
                        return true;
                    });
                    popup.show();

                } else {

                    // An embed value of 1 hands the first video's link to the holder's embed view
                    // instead of a player.
                    if (response.getMedia().get(0).getVideos().get(0).getEmbed() == 1) {
                        WatchingHistoryAdapter.ViewHolder.startEmbed(owner, response.getMedia().get(0).getVideos().get(0).getLink());
                    } else if (response.getMedia().get(0).getVideos().get(0).getSupportedHosts() == 1) {

                        // A new resolver replaces any one stored on the adapter, so a resolution
                        // still running from an earlier tap no longer owns the adapter's slot.
                        WatchingHistoryAdapter.setHostResolver(owner.adapter, new HostResolver(WatchingHistoryAdapter.getContext(owner.adapter)));

                        // The resolver key from settings is only applied when it is non-empty;
                        // otherwise the new resolver keeps its own default.
                        if (WatchingHistoryAdapter.getSettingsManager(owner.adapter)
                                .getSettings()
                                .getResolverKey() != null
                                && !WatchingHistoryAdapter.getSettingsManager(owner.adapter)
                                .getSettings()
                                .getResolverKey().isEmpty()) {
                            WatchingHistoryAdapter
                                    .getHostResolver(owner.adapter)
                                    .setResolverKey(
                                            WatchingHistoryAdapter
                                                    .getSettingsManager(owner.adapter)
                                                    .getSettings()
                                                    .getResolverKey());
                        }
                        WatchingHistoryAdapter
                                .getHostResolver(owner.adapter)
                                .setServer(Constants.SERVER_URL);

                        // The callback receives the whole response, so it can act on the first
                        // video's resolved result.
                        WatchingHistoryAdapter
                                .getHostResolver(owner.adapter)
                                .setCallback(new FirstSourceHostCallback(this, response));
                        // Resolution starts last, after the key, server and callback are set, so
                        // the callback is in place before any result can arrive.
                        WatchingHistoryAdapter
                                .getHostResolver(owner.adapter)
                                .resolve(response.getMedia().get(0).getVideos().get(0).getLink());
                    } else {

                        // A setting value of 1 shows the player picker; any other value starts the
                        // built-in stream directly.
                        if (WatchingHistoryAdapter.getSettingsManager(owner.adapter).getSettings().getPlayerChooser()
                                == 1) {
                            // Untitled dialog that back presses and outside touches cannot close,
                            // with a transparent window background so the layout's own shape shows
                            // through.
                            Dialog dialog = new Dialog(WatchingHistoryAdapter.getContext(owner.adapter));
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_bottom_stream);
                            dialog.setCancelable(false);
                            dialog.getWindow()
                                    .setBackgroundDrawable(
                                            new ColorDrawable(Color.TRANSPARENT));
                            // Layout parameters are copied from the window, then set to bottom
                            // gravity and full width and height; they are applied after show.
                            WindowManager.LayoutParams wlp =
                                    new WindowManager.LayoutParams();
                            wlp.copyFrom(dialog.getWindow().getAttributes());
                            wlp.gravity = Gravity.BOTTOM;
                            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                            // Each of the four rows launches one player with the first video's
                            // link and the first media entry, then dismisses the dialog.
                            LinearLayout vlc = dialog.findViewById(R.id.vlc);
                            LinearLayout mxPlayer =
                                    dialog.findViewById(R.id.mxPlayer);
                            LinearLayout easyplex =
                                    dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout webCast =
                                    dialog.findViewById(R.id.webCast);

                            vlc.setOnClickListener(
                                    view -> {
                                        PlayerLauncher.startVlc(
                                                WatchingHistoryAdapter.getContext(
                                                        owner
                                                                .adapter),
                                                response.getMedia()
                                                        .get(0)
                                                        .getVideos()
                                                        .get(0)
                                                        .getLink(),
                                                response.getMedia().get(0),
                                                WatchingHistoryAdapter
                                                        .getSettingsManager(owner
                                                                .adapter));

                                        dialog.dismiss();
                                        return;
                                    });

                            mxPlayer.setOnClickListener(
                                    view -> {
                                        PlayerLauncher.startMxPlayer(
                                                WatchingHistoryAdapter.getContext(
                                                        owner
                                                                .adapter),
                                                response.getMedia()
                                                        .get(0)
                                                        .getVideos()
                                                        .get(0)
                                                        .getLink(),
                                                response.getMedia().get(0),
                                                WatchingHistoryAdapter
                                                        .getSettingsManager(owner
                                                                .adapter));

                                        dialog.dismiss();
                                        return;
                                    });

                            webCast.setOnClickListener(
                                    view -> {
                                        PlayerLauncher.startWebCast(
                                                WatchingHistoryAdapter.getContext(
                                                        owner
                                                                .adapter),
                                                response.getMedia()
                                                        .get(0)
                                                        .getVideos()
                                                        .get(0)
                                                        .getLink(),
                                                response.getMedia().get(0),
                                                WatchingHistoryAdapter
                                                        .getSettingsManager(owner
                                                                .adapter));

                                        dialog.dismiss();
                                        return;
                                    });
                            // The built-in player gets index 0, matching the video whose link is
                            // passed.
                            easyplex.setOnClickListener(
                                    view -> {
                                        WatchingHistoryAdapter.ViewHolder
                                                .startStream(
                                                        owner,
                                                        response,
                                                        history,
                                                        0,
                                                        response.getMedia()
                                                                .get(0)
                                                                .getVideos()
                                                                .get(0)
                                                                .getLink());
                                        dialog.dismiss();
                                        return;
                                    });

                            dialog.show();
                            dialog.getWindow().setAttributes(wlp);

                            // Because the dialog is not cancelable, this button and the player
                            // rows are the ways to close it.
                            View btn_close =
                                    dialog.findViewById(R.id.bt_close);
                            btn_close.setOnClickListener(
                                    view -> {
                                        dialog.dismiss();
                                    });
                            dialog.show();
                            dialog.getWindow().setAttributes(wlp);

                        } else {
                            // Default path: built-in playback of video 0 with no further prompt.
                            WatchingHistoryAdapter.ViewHolder.startStream(
                                    owner,
                                    response,
                                    history,
                                    0,
                                    response.getMedia()
                                            .get(0)
                                            .getVideos()
                                            .get(0)
                                            .getLink());
                        }
                    }
                }
            }
        } else {
            // Reached when the first media entry has no videos at all.
            DialogHelper.showNoStreamDialog(WatchingHistoryAdapter.getContext(owner.adapter));
        }
    }

    /**
     * Errors are not surfaced here, so the user gets no message when the request fails.
     */
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Repeats the onNext branching for the video at index which that the user picked, using the
     * history title for Cast metadata; the index also reaches startStream and the host callback so
     * they act on the same source.
     */
    private void onSourceSelected(MediaResponse response, String title, History history, DialogInterface dialog, int which) {

        // Header and user agent come from the chosen video; empty values again leave the previous
        // static values in place.
        if (response.getMedia().get(0).getVideos().get(which).getHeader() != null && !response.getMedia().get(0).getVideos().get(which).getHeader().isEmpty()) {
            Constants.header = response.getMedia().get(0).getVideos().get(which).getHeader();
        }
        if (response.getMedia().get(0).getVideos().get(which).getUserAgent() != null && !response.getMedia().get(0).getVideos().get(which).getUserAgent().isEmpty()) {
            Constants.userAgent = response.getMedia().get(0).getVideos().get(which).getUserAgent();
        }

        // As in onNext, a connected Cast session outranks the embed, host and player-chooser
        // branches.
        CastSession castSession = CastContext.getSharedInstance(WatchingHistoryAdapter.getContext(owner.adapter)).getSessionManager().getCurrentCastSession();
        if (castSession != null && castSession.isConnected()) {
            MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            // Unlike the direct path, the label is the history entry's title, passed in from
            // onNext.
            movieMetadata.putString(MediaMetadata.KEY_TITLE, title);
            movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, title);
            movieMetadata.addImage(new WebImage(Uri.parse(response.getMedia().get(0).getPosterPath())));
            List<MediaTrack> tracks = new ArrayList<>();
            // The chosen video's link is wrapped as a buffered stream with an empty track list.
            MediaInfo mediaInfo = new MediaInfo.Builder(response.getMedia().get(0).getVideos().get(which).getLink())
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(movieMetadata)
                    .setMediaTracks(tracks)
                    .build();

            // A missing remote client only logs and returns, leaving the user without feedback.
            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient == null) {
                Timber.tag("WatchingHistoryAdapter").d("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            QueueDataProvider queue = QueueDataProvider.getInstance(WatchingHistoryAdapter.getContext(owner.adapter));
            PopupMenu popup = new PopupMenu(WatchingHistoryAdapter.getContext(owner.adapter), WatchingHistoryAdapter.ViewHolder.getBinding(owner).rootLayout);
            // Same menu choice as in onNext: a detached or empty queue gets the detached menu.
            popup.getMenuInflater().inflate((queue.isQueueDetached() || queue.getCount() == 0) ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popup.getMenu());
            popup.setOnMenuItemClickListener(item -> {
                // Queue state is fetched again when an item is tapped rather than reusing the
                // earlier snapshot.
                QueueDataProvider currentQueue = QueueDataProvider.getInstance(WatchingHistoryAdapter.getContext(owner.adapter));
                /* Wrap the media item in a MediaQueueItem object. */
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2).build();

                MediaQueueItem[] queueItems = new MediaQueueItem[]{queueItem};

                String castMessage = null;
                // A detached queue with items is reloaded with the new item appended, starting at
                // the old count, which is the new item's index.
                if (currentQueue.isQueueDetached() && (currentQueue.getCount() > 0)) {
                    if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                        /* Append to the existing queue. */
                        remoteMediaClient.queueLoad(QueueItems.append(currentQueue.getItems(), queueItem), currentQueue.getCount(), 0, null);
                    } else {
                        return false;
                    }
                } else if (currentQueue.getCount() == 0) {
                    /* No queue exists. Create a new one. */
                    remoteMediaClient.queueLoad(queueItems, 0, 0, null);
                } else {
                    // Placement in an attached queue is relative to the current item's id.
                    int currentId = currentQueue.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        /* Insert at the current position and set the item to be played. */
                        remoteMediaClient.queueInsertAndPlayItem(queueItem, currentId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        // If the current item is last the new one is appended; otherwise it goes
                        // before the next item's id, for example before index 1 when the current
                        // index is 0.
                        int currentItemIndex = currentQueue.getPositionByItemId(currentId);
                        if (currentItemIndex == (currentQueue.getCount() - 1)) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                        } else {
                            int nextItemIdentifier = currentQueue.getItem(currentItemIndex + 1).getItemId();
                            remoteMediaClient.queueInsertItems(queueItems, nextItemIdentifier, null);
                        }
                        // Only play-next and add-to-queue produce a toast text.
                        castMessage = WatchingHistoryAdapter.getContext(owner.adapter).getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient.queueAppendItem(queueItem, null);
                        castMessage = WatchingHistoryAdapter.getContext(owner.adapter).getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }
                // A play-now choice also opens the expanded controls for the Cast item.
                if (item.getItemId() == R.id.action_play_now) {
                    //If this is the item to be played, go to the ExpandedControls screen for the item.
                    Intent intent = new Intent(WatchingHistoryAdapter.getContext(owner.adapter), ExpandedControlsActivity.class);
                    WatchingHistoryAdapter.getContext(owner.adapter).startActivity(intent);
                }
                if (!TextUtils.isEmpty(castMessage)) {
                    Toast.makeText(WatchingHistoryAdapter.getContext(owner.adapter), castMessage, Toast.LENGTH_SHORT).show();
                }
                return true;
            });
            popup.show();
        } else if (response.getMedia().get(0).getVideos().get(which).getEmbed() == 1) {
            WatchingHistoryAdapter.ViewHolder.startEmbed(owner, response.getMedia().get(0).getVideos().get(which).getLink());
        } else if (response.getMedia().get(0).getVideos().get(which).getSupportedHosts() == 1) {
            // A fresh resolver replaces the adapter's stored one; the key is applied only when it
            // is non-empty, then the server is set.
            WatchingHistoryAdapter.setHostResolver(owner.adapter, new HostResolver(WatchingHistoryAdapter.getContext(owner.adapter)));
            if (WatchingHistoryAdapter.getSettingsManager(owner.adapter).getSettings().getResolverKey() != null && !WatchingHistoryAdapter.getSettingsManager(owner.adapter).getSettings().getResolverKey().isEmpty()) {
                WatchingHistoryAdapter.getHostResolver(owner.adapter).setResolverKey(WatchingHistoryAdapter.getSettingsManager(owner.adapter).getSettings().getResolverKey());
            }
            WatchingHistoryAdapter.getHostResolver(owner.adapter).setServer(Constants.SERVER_URL);

            // The callback carries the response, the history entry and the chosen index, so the
            // resolved link is tied to this source; resolution starts only after the callback is
            // set.
            WatchingHistoryAdapter.getHostResolver(owner.adapter).setCallback(new SelectedSourceHostCallback(this, response, history, which));
            WatchingHistoryAdapter.getHostResolver(owner.adapter).resolve(response.getMedia().get(0).getVideos().get(which).getLink());
        } else if (WatchingHistoryAdapter.getSettingsManager(owner.adapter).getSettings().getPlayerChooser() == 1) {
            // Same untitled, non-cancelable, transparent dialog as in onNext, with bottom gravity
            // and full-size layout parameters.
            Dialog playerDialog = new Dialog(WatchingHistoryAdapter.getContext(owner.adapter));
            playerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            playerDialog.setContentView(R.layout.dialog_bottom_stream);
            playerDialog.setCancelable(false);

            playerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
            wlp.copyFrom(playerDialog.getWindow().getAttributes());
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Each row launches its player with the chosen video's link and the first media entry,
            // then dismisses the dialog.
            final LinearLayout vlc = playerDialog.findViewById(R.id.vlc);
            final LinearLayout mxPlayer = playerDialog.findViewById(R.id.mxPlayer);
            final LinearLayout easyplex = playerDialog.findViewById(R.id.easyplexPlayer);
            final LinearLayout webCast = playerDialog.findViewById(R.id.webCast);

            vlc.setOnClickListener(view -> {
                PlayerLauncher.startVlc(WatchingHistoryAdapter.getContext(owner.adapter), response.getMedia().get(0).getVideos().get(which).getLink(), response.getMedia().get(0), WatchingHistoryAdapter.getSettingsManager(owner.adapter));
                playerDialog.dismiss();
            });
            mxPlayer.setOnClickListener(view -> {

                PlayerLauncher.startMxPlayer(WatchingHistoryAdapter.getContext(owner.adapter), response.getMedia().get(0).getVideos().get(which).getLink(), response.getMedia().get(0), WatchingHistoryAdapter.getSettingsManager(owner.adapter));
                playerDialog.dismiss();
            });
            webCast.setOnClickListener(view -> {

                PlayerLauncher.startWebCast(WatchingHistoryAdapter.getContext(owner.adapter), response.getMedia().get(0).getVideos().get(which).getLink(), response.getMedia().get(0), WatchingHistoryAdapter.getSettingsManager(owner.adapter));
                playerDialog.dismiss();
            });
            easyplex.setOnClickListener(view -> {
                // The built-in player receives the chosen index together with its link.
                WatchingHistoryAdapter.ViewHolder.startStream(owner, response, history, which, response.getMedia().get(0).getVideos().get(which).getLink());
                playerDialog.dismiss();
            });
            playerDialog.show();
            playerDialog.getWindow().setAttributes(wlp);

            // The close button only dismisses; it starts nothing.
            View btn_close = playerDialog.findViewById(R.id.bt_close);
            btn_close.setOnClickListener(view -> {
                playerDialog.dismiss();
            });
            playerDialog.show();
            playerDialog.getWindow().setAttributes(wlp);

        } else {
            // Default: the built-in stream of the chosen video, with no picker.
            WatchingHistoryAdapter.ViewHolder.startStream(owner, response, history, which, response.getMedia().get(0).getVideos().get(which).getLink());
        }
    }
}
