/*
 * Yields a HistoryDao by resolving the EasyPlexDatabase provider on each get() and passing the
 * result to the module's provideHistoryDao. The static helper carries the module call and the null
 * check, so create, the constructor and direct helper calls all reach the same logic.
 */
package modules;

import com.dradaza.data.local.EasyPlexDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dao.HistoryDao;

/**
 * Provides the HistoryDao of {@link AppModule#provideHistoryDao}, in the shape Dagger generates.
 */
public final class AppModule_ProvideHistoryDaoFactory implements Factory<HistoryDao> {

    private final AppModule module;
    private final Provider<EasyPlexDatabase> databaseProvider;

    public AppModule_ProvideHistoryDaoFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public HistoryDao get() {
        return provideHistoryDao(module, databaseProvider.get());
    }

    public static AppModule_ProvideHistoryDaoFactory create(AppModule module,
            Provider<EasyPlexDatabase> databaseProvider) {
        return new AppModule_ProvideHistoryDaoFactory(module, databaseProvider);
    }

    public static HistoryDao provideHistoryDao(AppModule instance, EasyPlexDatabase database) {
        // A null dao from the module fails here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideHistoryDao(database));
    }
}
