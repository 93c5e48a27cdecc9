/*
 * Builds a PlaybackController from AppModule and feeds it a PlayerSource taken from a Provider.
 * The factory holds the provider rather than its value, so the source is resolved only when get()
 * runs, once per call, and then passed to the module method.
 */
package modules;

import javax.inject.Provider;

import controller.PlaybackController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import source.PlayerSource;

/**
 * Provides the PlaybackController of {@link AppModule#providePlaybackController}, in the shape Dagger generates.
 */
public final class AppModule_ProvidePlaybackControllerFactory implements Factory<PlaybackController> {

    private final AppModule module;
    /**
     * Kept as a Provider so that building this factory never forces a PlayerSource to exist.
     */
    private final Provider<PlayerSource> playerSourceProvider;

    public AppModule_ProvidePlaybackControllerFactory(AppModule module, Provider<PlayerSource> playerSourceProvider) {
        this.module = module;
        this.playerSourceProvider = playerSourceProvider;
    }

    @Override
    public PlaybackController get() {
        return providePlaybackController(module, playerSourceProvider.get());
    }

    public static AppModule_ProvidePlaybackControllerFactory create(AppModule module,
            Provider<PlayerSource> playerSourceProvider) {
        return new AppModule_ProvidePlaybackControllerFactory(module, playerSourceProvider);
    }

    /**
     * Callers that already hold a PlayerSource use this directly, skipping the provider; a null
     * controller from the module throws NullPointerException.
     */
    public static PlaybackController providePlaybackController(AppModule instance, PlayerSource playerSource) {
        return Preconditions.checkNotNullFromProvides(instance.providePlaybackController(playerSource));
    }
}
