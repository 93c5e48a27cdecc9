/*
 * Returns the mirror URL string from AppModule. The factory's only state is the module, so every
 * get() call repeats provideMirrorUrl.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the String of {@link AppModule#provideMirrorUrl}, in the shape Dagger generates.
 */
public final class AppModule_ProvideMirrorUrlFactory implements Factory<String> {

    private final AppModule module;

    public AppModule_ProvideMirrorUrlFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideMirrorUrl(module);
    }

    public static AppModule_ProvideMirrorUrlFactory create(AppModule module) {
        return new AppModule_ProvideMirrorUrlFactory(module);
    }

    /**
     * Any non-null string is returned unchanged; null throws NullPointerException before it
     * reaches a consumer.
     */
    public static String provideMirrorUrl(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMirrorUrl());
    }
}
