package util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.dradaza.R;
import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.util.Locale;
import java.util.Random;

/**
 * Small static helpers the screens share: window and toolbar setup, the app logo, sizes.
 */
public final class Tools {

    private static final Random RANDOM = new Random();

    private Tools() {
    }

    /** The device's id (Settings.Secure.ANDROID_ID); resume points are kept per device. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * A random id of the given number of decimal digits (for 2: 10 to 99), used to post a notification
     * under an id of its own. It is never 0, the id every non-separated notification shares.
     */
    public static int randomId(int digits) {
        int min = (int) Math.pow(10, digits - 1);
        return min + RANDOM.nextInt(9 * min);
    }

    /**
     * Loads the app's logo into the given view.
     */
    public static void loadLogo(Context context, ImageView imageView) {
        Glide.with(context).load(R.drawable.logo).into(imageView);
    }

    /**
     * Lifts the app bar (shows its shadow) while the content below it is scrolled away from the top.
     */
    public static void setupAppBarScroll(NestedScrollView scrollView, AppBarLayout appBar) {
        appBar.setLiftable(true);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> appBar.setLifted(scrollY > 0));
    }

    /**
     * Makes the toolbar the activity's action bar, with an Up arrow that closes the activity.
     */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar) {
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> activity.finish());
    }

    /**
     * Lets the window draw the system bars' backgrounds, so their colours can be set.
     */
    public static void setupWindow(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * Colours the status bar; lightIcons keeps its icons light (for a dark bar), otherwise they turn dark.
     */
    public static void setStatusBarStyle(Activity activity, boolean lightIcons, int color) {
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (lightIcons) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * A byte count as text in the largest fitting unit, e.g. "12.3 MB".
     */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = -1;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }

    /**
     * The total size in bytes of the files under the given folder (0 for null or a missing folder).
     */
    public static long getFolderSize(File folder) {
        if (folder == null) {
            return 0;
        }
        if (folder.isFile()) {
            return folder.length();
        }
        long size = 0;
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Converts density-independent pixels to pixels on this screen.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
