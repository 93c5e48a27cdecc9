/*
 * Supplies an AdsLoader by delegating to the module's provideAdsLoader method. get() routes
 * through the static helper, so both paths share one null check.
 */
package modules;

import ads.AdsLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the AdsLoader of {@link AppModule#provideAdsLoader}, in the shape Dagger generates.
 */
public final class AppModule_ProvideAdsLoaderFactory implements Factory<AdsLoader> {

    private final AppModule module;

    public AppModule_ProvideAdsLoaderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AdsLoader get() {
        return provideAdsLoader(module);
    }

    public static AppModule_ProvideAdsLoaderFactory create(AppModule module) {
        return new AppModule_ProvideAdsLoaderFactory(module);
    }

    public static AdsLoader provideAdsLoader(AppModule instance) {
        // A null from the module raises a NullPointerException here instead of reaching an
        // injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideAdsLoader());
    }
}
