/*
 * Returns AppModule's SubtitleParser. This factory has the same single-module shape as the loader
 * factory, and its get() defers to the static method.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import subtitles.SubtitleParser;

/**
 * Provides the SubtitleParser of {@link AppModule#provideSubtitleParser}, in the shape Dagger generates.
 */
public final class AppModule_ProvideSubtitleParserFactory implements Factory<SubtitleParser> {

    /**
     * Fixed at construction and shared by every call to get().
     */
    private final AppModule module;

    public AppModule_ProvideSubtitleParserFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public SubtitleParser get() {
        return provideSubtitleParser(module);
    }

    public static AppModule_ProvideSubtitleParserFactory create(AppModule module) {
        return new AppModule_ProvideSubtitleParserFactory(module);
    }

    /**
     * Throws NullPointerException on a null parser, and keeps no instance between calls.
     */
    public static SubtitleParser provideSubtitleParser(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSubtitleParser());
    }
}
