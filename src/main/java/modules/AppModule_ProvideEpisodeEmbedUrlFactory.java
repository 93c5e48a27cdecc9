/*
 * Provides the String of provideEpisodeEmbedUrl and depends only on the module. get() delegates to
 * the static helper, so the same null check guards both entry points.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the String of {@link AppModule#provideEpisodeEmbedUrl}, in the shape Dagger generates.
 */
public final class AppModule_ProvideEpisodeEmbedUrlFactory implements Factory<String> {

    private final AppModule module;

    public AppModule_ProvideEpisodeEmbedUrlFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideEpisodeEmbedUrl(module);
    }

    public static AppModule_ProvideEpisodeEmbedUrlFactory create(AppModule module) {
        return new AppModule_ProvideEpisodeEmbedUrlFactory(module);
    }

    public static String provideEpisodeEmbedUrl(AppModule instance) {
        // The module is called anew on every request, and a null result throws.
        return Preconditions.checkNotNullFromProvides(instance.provideEpisodeEmbedUrl());
    }
}
