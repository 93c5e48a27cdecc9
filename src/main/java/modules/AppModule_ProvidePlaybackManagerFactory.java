/*
 * Supplies AppModule's PlaybackManager. The instance method get() only forwards the stored module
 * to the static providePlaybackManager, which checks the result.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import playback.PlaybackManager;

/**
 * Provides the PlaybackManager of {@link AppModule#providePlaybackManager}, in the shape Dagger generates.
 */
public final class AppModule_ProvidePlaybackManagerFactory implements Factory<PlaybackManager> {

    /**
     * This is the factory's only state; it is fixed at construction and shared by every get()
     * call.
     */
    private final AppModule module;

    public AppModule_ProvidePlaybackManagerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public PlaybackManager get() {
        return providePlaybackManager(module);
    }

    public static AppModule_ProvidePlaybackManagerFactory create(AppModule module) {
        return new AppModule_ProvidePlaybackManagerFactory(module);
    }

    /**
     * Throws NullPointerException when the module yields null, so consumers never receive a
     * missing manager.
     */
    public static PlaybackManager providePlaybackManager(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePlaybackManager());
    }
}
