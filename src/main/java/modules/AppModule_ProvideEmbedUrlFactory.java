/*
 * Supplies the String from the module's provideEmbedUrl. get() forwards to the static helper,
 * which performs the call and the null check.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the String of {@link AppModule#provideEmbedUrl}, in the shape Dagger generates.
 */
public final class AppModule_ProvideEmbedUrlFactory implements Factory<String> {

    private final AppModule module;

    public AppModule_ProvideEmbedUrlFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideEmbedUrl(module);
    }

    public static AppModule_ProvideEmbedUrlFactory create(AppModule module) {
        return new AppModule_ProvideEmbedUrlFactory(module);
    }

    public static String provideEmbedUrl(AppModule instance) {
        // A null URL string from the module ends here in a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideEmbedUrl());
    }
}
