/*
 * Returns AppModule's SubtitleLoader. get() forwards the stored module to the static
 * provideSubtitleLoader, which makes the call and checks the result.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import subtitles.SubtitleLoader;

/**
 * Provides the SubtitleLoader of {@link AppModule#provideSubtitleLoader}, in the shape Dagger generates.
 */
public final class AppModule_ProvideSubtitleLoaderFactory implements Factory<SubtitleLoader> {

    /**
     * This is the only state, set once at construction and used for every request.
     */
    private final AppModule module;

    public AppModule_ProvideSubtitleLoaderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public SubtitleLoader get() {
        return provideSubtitleLoader(module);
    }

    public static AppModule_ProvideSubtitleLoaderFactory create(AppModule module) {
        return new AppModule_ProvideSubtitleLoaderFactory(module);
    }

    /**
     * A null loader from the module becomes a NullPointerException; each call asks the module
     * again.
     */
    public static SubtitleLoader provideSubtitleLoader(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSubtitleLoader());
    }
}
