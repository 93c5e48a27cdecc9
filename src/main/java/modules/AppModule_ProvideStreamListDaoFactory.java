/*
 * Builds a StreamListDao from the EasyPlexDatabase supplied by a Provider. On each get(), the
 * database is resolved first and then handed to AppModule.provideStreamListDao, matching the other
 * DAO factories in this package.
 */
package modules;

import com.dradaza.data.local.EasyPlexDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dao.StreamListDao;

/**
 * Provides the StreamListDao of {@link AppModule#provideStreamListDao}, in the shape Dagger generates.
 */
public final class AppModule_ProvideStreamListDaoFactory implements Factory<StreamListDao> {

    private final AppModule module;
    /**
     * A Provider keeps database creation out of this factory's constructor and defers it until a
     * DAO is requested.
     */
    private final Provider<EasyPlexDatabase> databaseProvider;

    public AppModule_ProvideStreamListDaoFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public StreamListDao get() {
        return provideStreamListDao(module, databaseProvider.get());
    }

    public static AppModule_ProvideStreamListDaoFactory create(AppModule module,
            Provider<EasyPlexDatabase> databaseProvider) {
        return new AppModule_ProvideStreamListDaoFactory(module, databaseProvider);
    }

    /**
     * Lets callers with a database in hand obtain the DAO directly; a null DAO throws
     * NullPointerException.
     */
    public static StreamListDao provideStreamListDao(AppModule instance, EasyPlexDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideStreamListDao(database));
    }
}
