/*
 * Builds TextTracks from a PlaybackController obtained through a Provider. Each get() resolves the
 * controller and then passes it to AppModule.provideTextTracks. Because the controller factory in
 * turn resolves a PlayerSource, one get() here can reach down through the controller to the player
 * source.
 */
package modules;

import javax.inject.Provider;

import controller.PlaybackController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tracks.TextTracks;

/**
 * Provides the TextTracks of {@link AppModule#provideTextTracks}, in the shape Dagger generates.
 */
public final class AppModule_ProvideTextTracksFactory implements Factory<TextTracks> {

    private final AppModule module;
    /**
     * A Provider, so neither a controller nor its PlayerSource is built until tracks are
     * requested.
     */
    private final Provider<PlaybackController> playbackControllerProvider;

    public AppModule_ProvideTextTracksFactory(AppModule module,
            Provider<PlaybackController> playbackControllerProvider) {
        this.module = module;
        this.playbackControllerProvider = playbackControllerProvider;
    }

    @Override
    public TextTracks get() {
        return provideTextTracks(module, playbackControllerProvider.get());
    }

    public static AppModule_ProvideTextTracksFactory create(AppModule module,
            Provider<PlaybackController> playbackControllerProvider) {
        return new AppModule_ProvideTextTracksFactory(module, playbackControllerProvider);
    }

    /**
     * Accepts a controller that is already resolved, skipping the provider; a null TextTracks from
     * the module throws NullPointerException.
     */
    public static TextTracks provideTextTracks(AppModule instance, PlaybackController playbackController) {
        return Preconditions.checkNotNullFromProvides(instance.provideTextTracks(playbackController));
    }
}
