/*
 * Yields a DownloadsDao by taking the EasyPlexDatabase from its provider and handing it to the
 * module's provideDownloadsDao. get() performs only the provider lookup. The static helper does
 * the module call and the null check, and code that already holds a database can call it directly.
 */
package modules;

import com.dradaza.data.local.EasyPlexDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dao.DownloadsDao;

/**
 * Provides the DownloadsDao of {@link AppModule#provideDownloadsDao}, in the shape Dagger generates.
 */
public final class AppModule_ProvideDownloadsDaoFactory implements Factory<DownloadsDao> {

    private final AppModule module;
    private final Provider<EasyPlexDatabase> databaseProvider;

    public AppModule_ProvideDownloadsDaoFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DownloadsDao get() {
        return provideDownloadsDao(module, databaseProvider.get());
    }

    public static AppModule_ProvideDownloadsDaoFactory create(AppModule module,
            Provider<EasyPlexDatabase> databaseProvider) {
        return new AppModule_ProvideDownloadsDaoFactory(module, databaseProvider);
    }

    public static DownloadsDao provideDownloadsDao(AppModule instance, EasyPlexDatabase database) {
        // Throws NullPointerException if the module returns no dao.
        return Preconditions.checkNotNullFromProvides(instance.provideDownloadsDao(database));
    }
}
