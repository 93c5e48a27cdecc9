/*
 * Supplies the Retrofit instance from AppModule.provideMediaService. get() routes through the
 * static method, so other generated code can call the module directly without a factory instance.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Provides the Retrofit of {@link AppModule#provideMediaService}, in the shape Dagger generates.
 */
public final class AppModule_ProvideMediaServiceFactory implements Factory<Retrofit> {

    private final AppModule module;

    public AppModule_ProvideMediaServiceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Retrofit get() {
        return provideMediaService(module);
    }

    public static AppModule_ProvideMediaServiceFactory create(AppModule module) {
        return new AppModule_ProvideMediaServiceFactory(module);
    }

    /**
     * A null from the module becomes a NullPointerException here; each call asks the module again,
     * and the module alone decides whether the same Retrofit comes back.
     */
    public static Retrofit provideMediaService(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMediaService());
    }
}
