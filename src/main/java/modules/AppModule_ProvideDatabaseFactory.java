/*
 * Produces the EasyPlexDatabase bound by provideDatabase, passing the module the Application that
 * the provider yields when get() runs. get() keeps no instance, so each call runs provideDatabase
 * again. The dao factories in this package take their database through a provider rather than from
 * this class directly.
 */
package modules;

import android.app.Application;

import com.dradaza.data.local.EasyPlexDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the EasyPlexDatabase of {@link AppModule#provideDatabase}, in the shape Dagger generates.
 */
public final class AppModule_ProvideDatabaseFactory implements Factory<EasyPlexDatabase> {

    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideDatabaseFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public EasyPlexDatabase get() {
        return provideDatabase(module, applicationProvider.get());
    }

    public static AppModule_ProvideDatabaseFactory create(AppModule module, Provider<Application> applicationProvider) {
        return new AppModule_ProvideDatabaseFactory(module, applicationProvider);
    }

    public static EasyPlexDatabase provideDatabase(AppModule instance, Application application) {
        // A null database from the module raises a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideDatabase(application));
    }
}
