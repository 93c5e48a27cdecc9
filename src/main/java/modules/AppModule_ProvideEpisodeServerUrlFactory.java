/*
 * Yields the String from the module's provideEpisodeServerUrl, which needs no other dependency.
 * get() and the static helper share one path, so both reject a null value the same way.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the String of {@link AppModule#provideEpisodeServerUrl}, in the shape Dagger generates.
 */
public final class AppModule_ProvideEpisodeServerUrlFactory implements Factory<String> {

    private final AppModule module;

    public AppModule_ProvideEpisodeServerUrlFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        // Nothing is cached, so each call asks the module again.
        return provideEpisodeServerUrl(module);
    }

    public static AppModule_ProvideEpisodeServerUrlFactory create(AppModule module) {
        return new AppModule_ProvideEpisodeServerUrlFactory(module);
    }

    public static String provideEpisodeServerUrl(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideEpisodeServerUrl());
    }
}
