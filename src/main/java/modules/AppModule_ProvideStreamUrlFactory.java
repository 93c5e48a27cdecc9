/*
 * Returns the stream URL string from AppModule. Every get() call repeats provideStreamUrl, because
 * the factory holds no cached value.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the String of {@link AppModule#provideStreamUrl}, in the shape Dagger generates.
 */
public final class AppModule_ProvideStreamUrlFactory implements Factory<String> {

    private final AppModule module;

    public AppModule_ProvideStreamUrlFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideStreamUrl(module);
    }

    public static AppModule_ProvideStreamUrlFactory create(AppModule module) {
        return new AppModule_ProvideStreamUrlFactory(module);
    }

    /**
     * Non-null strings pass through untouched; null throws NullPointerException.
     */
    public static String provideStreamUrl(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideStreamUrl());
    }
}
