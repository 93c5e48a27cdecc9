package util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * App-wide helpers.
 */
public final class Tools {

    private Tools() {
    }

    /** The device's id (Settings.Secure.ANDROID_ID); resume points are kept per device. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
