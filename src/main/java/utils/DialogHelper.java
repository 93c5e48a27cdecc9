package utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.dradaza.R;

/**
 * Message dialogs the player shows when it can't play an item.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** The item has no stream link to play. */
    public static void showNoStreamDialog(Context activity) {
        show(activity, R.string.stream_unavailable);
    }

    /** The item is for premium members only. */
    public static void showPremiumDialog(Context activity) {
        show(activity, R.string.premium_only);
    }

    private static void show(Context activity, int message) {
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
