/*
 * Returns the server URL string from AppModule. Like the other String factories here, it is told
 * apart only by the module method it calls.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the String of {@link AppModule#provideServerUrl}, in the shape Dagger generates.
 */
public final class AppModule_ProvideServerUrlFactory implements Factory<String> {

    private final AppModule module;

    public AppModule_ProvideServerUrlFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideServerUrl(module);
    }

    public static AppModule_ProvideServerUrlFactory create(AppModule module) {
        return new AppModule_ProvideServerUrlFactory(module);
    }

    /**
     * Any non-null value passes through unchanged; null throws NullPointerException.
     */
    public static String provideServerUrl(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideServerUrl());
    }
}
