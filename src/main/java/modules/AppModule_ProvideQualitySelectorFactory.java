/*
 * Returns AppModule's QualitySelector. get() passes the stored module to the static
 * provideQualitySelector, which calls the module and checks the result for null.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import quality.QualitySelector;

/**
 * Provides the QualitySelector of {@link AppModule#provideQualitySelector}, in the shape Dagger generates.
 */
public final class AppModule_ProvideQualitySelectorFactory implements Factory<QualitySelector> {

    /**
     * Set once through the constructor or create(), and read by every get() call.
     */
    private final AppModule module;

    public AppModule_ProvideQualitySelectorFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public QualitySelector get() {
        return provideQualitySelector(module);
    }

    public static AppModule_ProvideQualitySelectorFactory create(AppModule module) {
        return new AppModule_ProvideQualitySelectorFactory(module);
    }

    /**
     * Throws NullPointerException instead of returning null; no instance is kept between calls.
     */
    public static QualitySelector provideQualitySelector(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideQualitySelector());
    }
}
