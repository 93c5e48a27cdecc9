package player;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.dradaza.ui.player.activities.EasyPlexMainPlayer;
import com.dradaza.ui.player.activities.EasyPlexPlayerActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import de.MediaHelper;
import model.Settings;
import modules.AppModule;

/**
 * What the player tests share: the purchase key and the server's settings stored by the test, the player started
 * the way the app starts it, and waiting for the server's answers.
 */
public final class PlayerTestHelpers {

    private PlayerTestHelpers() {
    }

    /** Stores the purchase key that the player's licence gate asks for (nothing in the project stores one). */
    public static void storePurchaseKey() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("purchase_key", "key-written-by-the-test").commit();
    }

    /** The server's settings, stored as the launcher stores them, with the given settings (name, value, …) changed. */
    public static void saveSettings(Object... changes) {
        Application app = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule();
        Gson gson = new Gson();
        JsonObject settings = gson.toJsonTree(module.provideSettingsApi().getSettings().blockingFirst()).getAsJsonObject();
        for (int i = 0; i < changes.length; i += 2) {
            settings.add((String) changes[i], gson.toJsonTree(changes[i + 1]));
        }
        module.provideSettingsManager(app).saveSettings(gson.fromJson(settings, Settings.class));
    }

    /** The player, started with an Intent carrying the media to play. */
    public static EasyPlexMainPlayer start(MediaHelper media) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class)
                .putExtra(EasyPlexPlayerActivity.EXTRA_MEDIA, media);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
    }

    /** An episode of a serie ("1") or an anime at position (from 0) of its season, as the player's episode lists hand it. */
    public static MediaHelper episode(String showId, String type, String seasonId, String episodeId, int position, String name,
                                      String link) {
        return MediaHelper.create(showId, null, "Server 1", type, name, link, null, null, position + 1, seasonId, episodeId,
                showId, name, seasonId, position, episodeId, 0, 1, null, "5" + showId, null, Integer.parseInt(episodeId + "0"), 1,
                "Drama", null, 7.5f);
    }

    /** The player plays the media until it plays (its first READY handled), then the user leaves it. */
    public static void playAndLeave(MediaHelper media) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class)
                .putExtra(EasyPlexPlayerActivity.EXTRA_MEDIA, media);
        ActivityController<EasyPlexMainPlayer> screen = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup();
        waitFor(() -> screen.get().mediaPlayer.isPlaying());
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
    }

    /** The stream on the player. */
    public static String playing(EasyPlexMainPlayer player) {
        return player.mediaPlayer.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /** Seconds of mu-law silence written to file as a WAV recording, as a link the player loads (no decoder plays it here). */
    public static String silence(File file, int seconds) throws IOException {
        int rate = 8000;
        int size = rate * seconds;
        ByteBuffer wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 7).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1)
                .putShort((short) 8).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav.array());
        }
        return "file://" + file.getAbsolutePath();
    }

    /** Runs the main looper until done holds (the server's answers arrive on Rx's io threads). */
    public static void waitFor(BooleanSupplier done) {
        waitFor(done, Duration.ZERO);
    }

    /** The same, the looper's clock moved on by step each turn (for the player's countdowns). */
    public static void waitFor(BooleanSupplier done, Duration step) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
