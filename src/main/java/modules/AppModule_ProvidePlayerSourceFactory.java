/*
 * Supplies the PlayerSource from AppModule.providePlayerSource. This is the type that
 * AppModule_ProvidePlaybackControllerFactory receives through its Provider, so a get() there can
 * lead to a call of this kind.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import source.PlayerSource;

/**
 * Provides the PlayerSource of {@link AppModule#providePlayerSource}, in the shape Dagger generates.
 */
public final class AppModule_ProvidePlayerSourceFactory implements Factory<PlayerSource> {

    private final AppModule module;

    public AppModule_ProvidePlayerSourceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public PlayerSource get() {
        return providePlayerSource(module);
    }

    public static AppModule_ProvidePlayerSourceFactory create(AppModule module) {
        return new AppModule_ProvidePlayerSourceFactory(module);
    }

    /**
     * The module is called fresh on each invocation, and a null source is turned into a
     * NullPointerException.
     */
    public static PlayerSource providePlayerSource(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePlayerSource());
    }
}
