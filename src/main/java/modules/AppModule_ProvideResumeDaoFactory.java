/*
 * Builds a ResumeDao from the EasyPlexDatabase supplied by a Provider. On each get(), the factory
 * first resolves the database and then asks AppModule to derive the DAO from it, so the database
 * is never touched until a DAO is actually requested.
 */
package modules;

import com.dradaza.data.local.EasyPlexDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dao.ResumeDao;

/**
 * Provides the ResumeDao of {@link AppModule#provideResumeDao}, in the shape Dagger generates.
 */
public final class AppModule_ProvideResumeDaoFactory implements Factory<ResumeDao> {

    private final AppModule module;
    /**
     * Held as a Provider so constructing the factory does not open or build the database.
     */
    private final Provider<EasyPlexDatabase> databaseProvider;

    public AppModule_ProvideResumeDaoFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ResumeDao get() {
        return provideResumeDao(module, databaseProvider.get());
    }

    public static AppModule_ProvideResumeDaoFactory create(AppModule module,
            Provider<EasyPlexDatabase> databaseProvider) {
        return new AppModule_ProvideResumeDaoFactory(module, databaseProvider);
    }

    /**
     * Takes an already resolved database for callers that have one; a null DAO from the module
     * throws NullPointerException.
     */
    public static ResumeDao provideResumeDao(AppModule instance, EasyPlexDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideResumeDao(database));
    }
}
