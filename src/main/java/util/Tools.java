package util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import java.util.Random;

/**
 * Small static helpers shared by the app's screens and services.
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
}
