package jh;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

/**
 * Small view helpers of the player: full-screen system UI, dp to pixel conversion and the Uri under
 * which a downloaded subtitle file is handed to the player.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Hides (true) or shows (false) the status and navigation bars, so the player keeps the whole
     * screen.
     */
    public static void hideSystemUi(Activity activity, boolean hide) {
        View decorView = activity.getWindow().getDecorView();
        if (hide) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /** Converts dp to whole pixels for the screen of the context. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The Uri the player reads a subtitle file from: the file's own Uri. */
    public static Uri getSubtitleUri(Context context, Uri uri) {
        return uri;
    }
}
