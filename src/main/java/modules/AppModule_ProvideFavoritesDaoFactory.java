/*
 * Produces a FavoritesDao from the module's provideFavoritesDao, using the EasyPlexDatabase that
 * its provider supplies when get() is called. The constructor only stores the module and the
 * provider, so no database work happens until the first request. The static helper's null check
 * covers both entry points.
 */
package modules;

import com.dradaza.data.local.EasyPlexDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dao.FavoritesDao;

/**
 * Provides the FavoritesDao of {@link AppModule#provideFavoritesDao}, in the shape Dagger generates.
 */
public final class AppModule_ProvideFavoritesDaoFactory implements Factory<FavoritesDao> {

    private final AppModule module;
    private final Provider<EasyPlexDatabase> databaseProvider;

    public AppModule_ProvideFavoritesDaoFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public FavoritesDao get() {
        // Each call repeats the database lookup and the module call.
        return provideFavoritesDao(module, databaseProvider.get());
    }

    public static AppModule_ProvideFavoritesDaoFactory create(AppModule module,
            Provider<EasyPlexDatabase> databaseProvider) {
        return new AppModule_ProvideFavoritesDaoFactory(module, databaseProvider);
    }

    public static FavoritesDao provideFavoritesDao(AppModule instance, EasyPlexDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideFavoritesDao(database));
    }
}
