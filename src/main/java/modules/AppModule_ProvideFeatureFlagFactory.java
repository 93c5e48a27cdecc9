/*
 * Supplies the Boolean from the module's provideFeatureFlag, with no other input. get() forwards
 * to the static helper, which returns the boxed value after a null check.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the Boolean of {@link AppModule#provideFeatureFlag}, in the shape Dagger generates.
 */
public final class AppModule_ProvideFeatureFlagFactory implements Factory<Boolean> {

    private final AppModule module;

    public AppModule_ProvideFeatureFlagFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Boolean get() {
        return provideFeatureFlag(module);
    }

    public static AppModule_ProvideFeatureFlagFactory create(AppModule module) {
        return new AppModule_ProvideFeatureFlagFactory(module);
    }

    public static Boolean provideFeatureFlag(AppModule instance) {
        // A null Boolean from the module throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlag());
    }
}
