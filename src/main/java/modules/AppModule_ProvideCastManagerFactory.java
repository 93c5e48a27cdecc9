/*
 * Supplies a CastManager from the module's provideCastManager, which needs no other dependency.
 * get() forwards to the static helper, which rejects a null result.
 */
package modules;

import cast.CastManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the CastManager of {@link AppModule#provideCastManager}, in the shape Dagger generates.
 */
public final class AppModule_ProvideCastManagerFactory implements Factory<CastManager> {

    private final AppModule module;

    public AppModule_ProvideCastManagerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public CastManager get() {
        // Each call reaches the module again, because nothing is cached in the factory.
        return provideCastManager(module);
    }

    public static AppModule_ProvideCastManagerFactory create(AppModule module) {
        return new AppModule_ProvideCastManagerFactory(module);
    }

    public static CastManager provideCastManager(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCastManager());
    }
}
