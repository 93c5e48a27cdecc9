/*
 * Returns the PlaybackState made by AppModule.providePlaybackState. create() and the constructor
 * are interchangeable ways to bind the module, and get() then defers to the static method.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import playback.PlaybackState;

/**
 * Provides the PlaybackState of {@link AppModule#providePlaybackState}, in the shape Dagger generates.
 */
public final class AppModule_ProvidePlaybackStateFactory implements Factory<PlaybackState> {

    private final AppModule module;

    public AppModule_ProvidePlaybackStateFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public PlaybackState get() {
        return providePlaybackState(module);
    }

    public static AppModule_ProvidePlaybackStateFactory create(AppModule module) {
        return new AppModule_ProvidePlaybackStateFactory(module);
    }

    /**
     * Nothing is cached here, so whether callers share one state object depends only on what
     * AppModule returns; null throws NullPointerException.
     */
    public static PlaybackState providePlaybackState(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePlaybackState());
    }
}
