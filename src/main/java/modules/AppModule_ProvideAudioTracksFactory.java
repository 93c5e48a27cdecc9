/*
 * Builds AudioTracks from a PlaybackController. get() resolves the controller provider, and the
 * static helper hands that controller to the module's provideAudioTracks and checks the result for
 * null. Whether the controller is shared or new on each call depends on the provider passed in,
 * not on this factory.
 */
package modules;

import javax.inject.Provider;

import controller.PlaybackController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tracks.AudioTracks;

/**
 * Provides the AudioTracks of {@link AppModule#provideAudioTracks}, in the shape Dagger generates.
 */
public final class AppModule_ProvideAudioTracksFactory implements Factory<AudioTracks> {

    private final AppModule module;
    private final Provider<PlaybackController> playbackControllerProvider;

    public AppModule_ProvideAudioTracksFactory(AppModule module,
            Provider<PlaybackController> playbackControllerProvider) {
        this.module = module;
        this.playbackControllerProvider = playbackControllerProvider;
    }

    @Override
    public AudioTracks get() {
        // The controller is fetched on each call, so every AudioTracks request triggers a fresh
        // provider lookup.
        return provideAudioTracks(module, playbackControllerProvider.get());
    }

    public static AppModule_ProvideAudioTracksFactory create(AppModule module,
            Provider<PlaybackController> playbackControllerProvider) {
        return new AppModule_ProvideAudioTracksFactory(module, playbackControllerProvider);
    }

    public static AudioTracks provideAudioTracks(AppModule instance, PlaybackController playbackController) {
        return Preconditions.checkNotNullFromProvides(instance.provideAudioTracks(playbackController));
    }
}
