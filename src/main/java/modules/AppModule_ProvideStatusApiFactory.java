/*
 * Yields the ApiService of AppModule.provideStatusApi. The factory's only state is the module, and
 * get() forwards it to the static method.
 */
package modules;

import api.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ApiService of {@link AppModule#provideStatusApi}, in the shape Dagger generates.
 */
public final class AppModule_ProvideStatusApiFactory implements Factory<ApiService> {

    private final AppModule module;

    public AppModule_ProvideStatusApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ApiService get() {
        return provideStatusApi(module);
    }

    public static AppModule_ProvideStatusApiFactory create(AppModule module) {
        return new AppModule_ProvideStatusApiFactory(module);
    }

    /**
     * Calls the module each time; a null service throws NullPointerException.
     */
    public static ApiService provideStatusApi(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideStatusApi());
    }
}
