/*
 * Supplies the SharedPreferences that AppModule obtains from the Application. Each get() resolves
 * the Application through the Provider and forwards it to provideSharedPreferences. The editor
 * factory in this package follows the same Application-to-module path.
 */
package modules;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the SharedPreferences of {@link AppModule#provideSharedPreferences}, in the shape Dagger generates.
 */
public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {

    private final AppModule module;
    /**
     * Read inside get() rather than at construction, so resolving the Application is deferred
     * until preferences are needed.
     */
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideSharedPreferencesFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(module, applicationProvider.get());
    }

    public static AppModule_ProvideSharedPreferencesFactory create(AppModule module,
            Provider<Application> applicationProvider) {
        return new AppModule_ProvideSharedPreferencesFactory(module, applicationProvider);
    }

    /**
     * Callers with an Application can skip the provider; a null result throws
     * NullPointerException.
     */
    public static SharedPreferences provideSharedPreferences(AppModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(application));
    }
}
