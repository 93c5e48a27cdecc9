/*
 * Yields an AnimeDao by resolving the database provider and passing that database to the module's
 * provideAnimeDao, through a static helper that get() also uses. Nothing is cached, so each get()
 * call repeats both the database lookup and the module call.
 */
package modules;

import com.dradaza.data.local.EasyPlexDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dao.AnimeDao;

/**
 * Provides the AnimeDao of {@link AppModule#provideAnimeDao}, in the shape Dagger generates.
 */
public final class AppModule_ProvideAnimeDaoFactory implements Factory<AnimeDao> {

    private final AppModule module;
    private final Provider<EasyPlexDatabase> databaseProvider;

    public AppModule_ProvideAnimeDaoFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public AnimeDao get() {
        return provideAnimeDao(module, databaseProvider.get());
    }

    public static AppModule_ProvideAnimeDaoFactory create(AppModule module,
            Provider<EasyPlexDatabase> databaseProvider) {
        return new AppModule_ProvideAnimeDaoFactory(module, databaseProvider);
    }

    public static AnimeDao provideAnimeDao(AppModule instance, EasyPlexDatabase database) {
        // Throws NullPointerException when the module returns null, so callers of either entry
        // point never receive a null dao.
        return Preconditions.checkNotNullFromProvides(instance.provideAnimeDao(database));
    }
}
