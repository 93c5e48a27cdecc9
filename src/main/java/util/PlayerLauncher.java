package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dradaza.data.local.entity.Media;

import manager.SettingsManager;

/**
 * Opens a stream link in an external player app (VLC, MX Player, Web Video Caster) with the media's
 * title and poster and the stream's user agent, or else the settings' one. When the app is not
 * installed, its store page opens instead.
 */
public final class PlayerLauncher {

    private PlayerLauncher() {
    }

    public static void startVlc(Context context, String link, Media media, SettingsManager settingsManager) {
        start(context, "org.videolan.vlc", link, media, headers(settingsManager, false));
    }

    public static void startMxPlayer(Context context, String link, Media media, SettingsManager settingsManager) {
        start(context, "com.mxtech.videoplayer.ad", link, media, headers(settingsManager, false));
    }

    /**
     * Web Video Caster is the only one that also gets the Referer header.
     */
    public static void startWebCast(Context context, String link, Media media, SettingsManager settingsManager) {
        start(context, "com.instantbits.cast.webvideo", link, media, headers(settingsManager, true));
    }

    private static Bundle headers(SettingsManager settingsManager, boolean referer) {
        Bundle headers = new Bundle();
        // The stream's own header (its Referer) and user agent, set from its source, go before the settings' ones.
        if (referer) {
            headers.putString("Referer", Constants.header != null ? Constants.header : settingsManager.getSettings().getReferer());
        }
        headers.putString("User-Agent", Constants.userAgent != null ? Constants.userAgent
                : settingsManager.getSettings().getUserAgent());
        return headers;
    }

    private static void start(Context context, String packageName, String link, Media media, Bundle headers) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(link), "video/*");
        intent.setPackage(packageName);
        intent.putExtra("title", media.getTitle());
        intent.putExtra("poster", media.getPosterPath());
        // The same headers go under the standard key and under "headers", so a player reading
        // either one finds them.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent store = new Intent(Intent.ACTION_VIEW);
            store.setData(Uri.parse("market://details?id=" + packageName));
            context.startActivity(store);
        }
    }
}
