package app.ui.history;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dradaza.R;

import java.util.ArrayList;

import hosts.HostResolver;
import hosts.QualityLink;
import responses.MediaResponse;

/**
 * Gets the resolved links of the first video of a history row's media (played without a source
 * pick) and plays one in the app's player: the user picks the quality when there are several.
 */
public class FirstSourceHostCallback implements HostResolver.Callback {

    public final PlayClickObserver outer;
    public final MediaResponse response;

    public FirstSourceHostCallback(PlayClickObserver outer, MediaResponse response) {
        this.outer = outer;
        this.response = response;
    }

    @Override
    public void onResolved(ArrayList<QualityLink> links, boolean multiple) {
        if (multiple) {
            CharSequence[] qualities = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                qualities[i] = links.get(i).getQuality();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(WatchingHistoryAdapter.getContext(outer.owner.this$0), R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.select_qualities);
            builder.setCancelable(true);
            builder.setItems(qualities, (dialog, which) ->
                    WatchingHistoryAdapter.ViewHolder.startStream(outer.owner, response, outer.history, 0, links.get(which).getUrl()));
            builder.show();
        } else {
            WatchingHistoryAdapter.ViewHolder.startStream(outer.owner, response, outer.history, 0, links.get(0).getUrl());
        }
    }

    @Override
    public void onError() {
        Toast.makeText(WatchingHistoryAdapter.getContext(outer.owner.this$0), "Error", Toast.LENGTH_SHORT).show();
    }
}
