package downloads;

import com.dradaza.ui.downloadmanager.ui.main.DownloadedVideoFragment;
import com.dradaza.ui.downloadmanager.ui.main.DownloadedVideoPlayablesFragment;
import com.dradaza.ui.downloadmanager.ui.main.QueuedDownloadsFragment;

import manager.SettingsManager;
import repository.MediaRepository;

/**
 * Sets the fields DaggerAppComponent injects into the download list pages, in the shape Dagger generates.
 * One overload per page ({@link DownloadedVideoFragment}, {@link QueuedDownloadsFragment},
 * {@link DownloadedVideoPlayablesFragment}): they share no supertype that declares these fields.
 */
public final class DownloadListFragment_MembersInjector {

    public static void injectMediaRepository(DownloadedVideoPlayablesFragment instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    public static void injectMediaRepository(QueuedDownloadsFragment instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    public static void injectMediaRepository(DownloadedVideoFragment instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    public static void injectSettingsManager(DownloadedVideoPlayablesFragment instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectSettingsManager(QueuedDownloadsFragment instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectSettingsManager(DownloadedVideoFragment instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }
}
