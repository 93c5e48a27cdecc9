/*
 * Hands out the media OkHttpClient that AppModule builds. get() forwards the stored module to the
 * static provideMediaClient, which calls the module and rejects a null result.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Provides the OkHttpClient of {@link AppModule#provideMediaClient}, in the shape Dagger generates.
 */
public final class AppModule_ProvideMediaClientFactory implements Factory<OkHttpClient> {

    private final AppModule module;

    public AppModule_ProvideMediaClientFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return provideMediaClient(module);
    }

    public static AppModule_ProvideMediaClientFactory create(AppModule module) {
        return new AppModule_ProvideMediaClientFactory(module);
    }

    /**
     * No caching happens here, so every call reaches AppModule again; a null client throws
     * NullPointerException instead of reaching a consumer.
     */
    public static OkHttpClient provideMediaClient(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMediaClient());
    }
}
