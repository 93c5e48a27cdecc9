/*
 * Returns the String bound by provideEpisodeStreamUrl, taken straight from the module. The static
 * helper does the call and the null check, and get() forwards to it.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the String of {@link AppModule#provideEpisodeStreamUrl}, in the shape Dagger generates.
 */
public final class AppModule_ProvideEpisodeStreamUrlFactory implements Factory<String> {

    private final AppModule module;

    public AppModule_ProvideEpisodeStreamUrlFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideEpisodeStreamUrl(module);
    }

    public static AppModule_ProvideEpisodeStreamUrlFactory create(AppModule module) {
        return new AppModule_ProvideEpisodeStreamUrlFactory(module);
    }

    public static String provideEpisodeStreamUrl(AppModule instance) {
        // A null stream URL raises a NullPointerException here instead of being handed out.
        return Preconditions.checkNotNullFromProvides(instance.provideEpisodeStreamUrl());
    }
}
