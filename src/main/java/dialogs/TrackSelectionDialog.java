/*
 * Shows the player's audio and subtitle tracks as a one-choice list and applies the picked one to
 * the DefaultTrackSelector's parameters. tracks() builds one override per single track of each
 * audio or text renderer. onCreateDialog puts "subtitles off" at index 0 and shifts every track
 * down by one, so a choice of which maps to tracks.get(which - 1). Both fields are set only by
 * createForTrackSelector, and nothing stores them in the fragment's arguments.
 */
package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dradaza.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

import java.util.ArrayList;
import java.util.List;

/**
 * Audio and subtitle track picker of the player: lists the audio and text tracks the track selector
 * has mapped, plus "subtitles off", and applies the choice to the track selector's parameters.
 */
public class TrackSelectionDialog extends DialogFragment {

    /**
     * Set only by createForTrackSelector. It is not saved in arguments, so only the instance that
     * factory made has it.
     */
    private DefaultTrackSelector trackSelector;

    private DialogInterface.OnDismissListener onDismissListener;

    /** True when the current media has at least one audio or text track to choose. */
    public static boolean willHaveContent(DefaultTrackSelector trackSelector) {
        // Uses the same list onCreateDialog shows. It is empty when nothing is mapped yet or no
        // audio or text renderer has groups.
        return !tracks(trackSelector).isEmpty();
    }

    /** A dialog over the audio and text tracks of trackSelector; onDismissListener hears when it closes. */
    public static TrackSelectionDialog createForTrackSelector(DefaultTrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener) {
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.trackSelector = trackSelector;
        dialog.onDismissListener = onDismissListener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // names holds one more entry than tracks because of the "off" row. For example, two tracks
        // give names of length 3, with those tracks at indices 1 and 2.
        List<TrackSelectionOverride> tracks = tracks(trackSelector);
        String[] names = new String[tracks.size() + 1];
        names[0] = getString(R.string.subtitles_off);
        for (int i = 0; i < tracks.size(); i++) {
            TrackSelectionOverride track = tracks.get(i);
            // The label comes from the language of the override's one track index. With no
            // language, it falls back to the track's 1-based position, so the third track shows
            // "3".
            String language = track.mediaTrackGroup.getFormat(track.trackIndices.get(0)).language;
            // Only audio tracks get a prefix, which tells them apart from text tracks with the
            // same language.
            names[i + 1] = (track.getType() == C.TRACK_TYPE_AUDIO ? getString(R.string.audio) + ": " : "")
                    + (language != null ? language : String.valueOf(i + 1));
        }
        return new AlertDialog.Builder(requireContext(), R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_tracks)
                .setItems(names, (dialog, which) -> {
                    // Row 0 acts on the text type. Any other row acts on its track's own type.
                    int type = which == 0 ? C.TRACK_TYPE_TEXT : tracks.get(which - 1).getType();
                    // First clears existing overrides of that type, so at most one override per
                    // type stays. Row 0 disables the text type. Any track row enables its type, so
                    // picking a subtitle re-enables subtitles after "off".
                    DefaultTrackSelector.Parameters.Builder builder = trackSelector.getParameters().buildUpon()
                            .clearOverridesOfType(type)
                            .setTrackTypeDisabled(type, which == 0);
                    // Row 0 adds no override. For example, row 2 overrides with tracks.get(1).
                    if (which > 0) {
                        builder.setOverrideForType(tracks.get(which - 1));
                    }
                    // The built parameters take effect only when passed back to the selector.
                    trackSelector.setParameters(builder);
                })
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwards the dismissal only when a listener was given.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /**
     * With no mapped track info, for example before media is prepared, it returns an empty list
     * instead of failing.
     */
    private static List<TrackSelectionOverride> tracks(DefaultTrackSelector trackSelector) {
        List<TrackSelectionOverride> tracks = new ArrayList<>();
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        if (info == null) {
            return tracks;
        }
        // Walks renderers, then their groups, then each track. This order is the order of the
        // dialog's rows.
        for (int renderer = 0; renderer < info.getRendererCount(); renderer++) {
            int type = info.getRendererType(renderer);
            // Video and other renderer types are left out of the list.
            if (type != C.TRACK_TYPE_AUDIO && type != C.TRACK_TYPE_TEXT) {
                continue;
            }
            TrackGroupArray groups = info.getTrackGroups(renderer);
            for (int g = 0; g < groups.length; g++) {
                TrackGroup group = groups.get(g);
                for (int t = 0; t < group.length; t++) {
                    // Each override names a single track index, so choosing it selects exactly
                    // that track.
                    tracks.add(new TrackSelectionOverride(group, t));
                }
            }
        }
        return tracks;
    }
}
