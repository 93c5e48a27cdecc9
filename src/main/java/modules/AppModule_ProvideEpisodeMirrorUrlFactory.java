/*
 * Supplies the String from provideEpisodeMirrorUrl using nothing but the module. get() forwards to
 * the static helper, which owns the single module call and its null check.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the String of {@link AppModule#provideEpisodeMirrorUrl}, in the shape Dagger generates.
 */
public final class AppModule_ProvideEpisodeMirrorUrlFactory implements Factory<String> {

    private final AppModule module;

    public AppModule_ProvideEpisodeMirrorUrlFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideEpisodeMirrorUrl(module);
    }

    public static AppModule_ProvideEpisodeMirrorUrlFactory create(AppModule module) {
        return new AppModule_ProvideEpisodeMirrorUrlFactory(module);
    }

    public static String provideEpisodeMirrorUrl(AppModule instance) {
        // Returns the module's value unchanged unless it is null, in which case a
        // NullPointerException is thrown.
        return Preconditions.checkNotNullFromProvides(instance.provideEpisodeMirrorUrl());
    }
}
