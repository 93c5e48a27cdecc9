/*
 * Returns AppModule's WatchHistory. get() simply forwards the stored module to the static
 * provideWatchHistory, which calls the module and rejects null.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import history.WatchHistory;

/**
 * Provides the WatchHistory of {@link AppModule#provideWatchHistory}, in the shape Dagger generates.
 */
public final class AppModule_ProvideWatchHistoryFactory implements Factory<WatchHistory> {

    /**
     * Set once by the constructor or create(), and read on every get().
     */
    private final AppModule module;

    public AppModule_ProvideWatchHistoryFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public WatchHistory get() {
        return provideWatchHistory(module);
    }

    public static AppModule_ProvideWatchHistoryFactory create(AppModule module) {
        return new AppModule_ProvideWatchHistoryFactory(module);
    }

    /**
     * Keeps nothing between calls, so sharing depends on what AppModule returns; null throws
     * NullPointerException.
     */
    public static WatchHistory provideWatchHistory(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideWatchHistory());
    }
}
