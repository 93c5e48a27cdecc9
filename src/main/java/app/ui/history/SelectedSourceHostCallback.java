/*
 * Handles the host resolver's answer for one history row: with several links it shows a dialog of
 * their qualities and plays the chosen one, with one it plays it at once, and on failure it shows
 * a short "Error" toast. Playing goes through WatchingHistoryAdapter.ViewHolder.startStream with
 * the row held by outer.owner.
 */
package app.ui.history;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dradaza.R;
import com.dradaza.data.local.entity.History;

import java.util.ArrayList;

import hosts.HostResolver;
import hosts.QualityLink;
import responses.MediaResponse;

/**
 * Gets the resolved links of the video the user picked in the source dialog (index which of the
 * first media's videos) and plays one in the app's player: the user picks the quality when there are
 * several.
 */
public class SelectedSourceHostCallback implements HostResolver.Callback {

    public final PlayClickObserver outer;
    public final MediaResponse response;
    public final History history;
    public final int which;

    public SelectedSourceHostCallback(PlayClickObserver outer, MediaResponse response, History history, int which) {
        this.outer = outer;
        this.response = response;
        this.history = history;
        this.which = which;
    }

    @Override
    public void onResolved(ArrayList<QualityLink> links, boolean multiple) {
        if (multiple) {
            // The labels keep the order of links, so the index the dialog returns picks the
            // matching link, e.g. tapping the second quality plays links.get(1).
            CharSequence[] qualities = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                qualities[i] = links.get(i).getQuality();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(WatchingHistoryAdapter.getContext(outer.owner.adapter), R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.select_qualities);
            builder.setCancelable(true);
            builder.setItems(qualities, (dialog, quality) ->
                    WatchingHistoryAdapter.ViewHolder.startStream(outer.owner, response, history, which, links.get(quality).getUrl()));
            builder.show();
        } else {
            // Assumes at least one link; an empty list would throw IndexOutOfBoundsException here.
            WatchingHistoryAdapter.ViewHolder.startStream(outer.owner, response, history, which, links.get(0).getUrl());
        }
    }

    @Override
    public void onError() {
        Toast.makeText(WatchingHistoryAdapter.getContext(outer.owner.adapter), "Error", Toast.LENGTH_SHORT).show();
    }
}
