/*
 * Builds a SeriesDao from the EasyPlexDatabase given by a Provider. Each get() resolves the
 * database first and then passes it to AppModule.provideSeriesDao, so the database is requested
 * lazily and again on every call.
 */
package modules;

import com.dradaza.data.local.EasyPlexDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dao.SeriesDao;

/**
 * Provides the SeriesDao of {@link AppModule#provideSeriesDao}, in the shape Dagger generates.
 */
public final class AppModule_ProvideSeriesDaoFactory implements Factory<SeriesDao> {

    private final AppModule module;
    /**
     * Held as a Provider so creating this factory does not require a database instance yet.
     */
    private final Provider<EasyPlexDatabase> databaseProvider;

    public AppModule_ProvideSeriesDaoFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SeriesDao get() {
        return provideSeriesDao(module, databaseProvider.get());
    }

    public static AppModule_ProvideSeriesDaoFactory create(AppModule module,
            Provider<EasyPlexDatabase> databaseProvider) {
        return new AppModule_ProvideSeriesDaoFactory(module, databaseProvider);
    }

    /**
     * Lets callers pass a database they already hold; a null DAO from the module throws
     * NullPointerException.
     */
    public static SeriesDao provideSeriesDao(AppModule instance, EasyPlexDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideSeriesDao(database));
    }
}
