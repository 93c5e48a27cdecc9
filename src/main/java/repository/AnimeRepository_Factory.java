/*
 * A Dagger-style factory that holds six providers and turns them into a new AnimeRepository on
 * each get(). get pulls one value from every provider and hands them to newInstance, which calls
 * the constructor in the same argument order. create builds the factory statically, and
 * newInstance builds a repository from ready values.
 */
package repository;

import javax.inject.Provider;

import api.ApiService;
import dagger.internal.Factory;
import dao.AnimeDao;
import dao.FavoritesDao;
import manager.SettingsManager;
import manager.TokenManager;

/**
 * Builds the AnimeRepository from its six providers, in the shape Dagger generates.
 */
public final class AnimeRepository_Factory implements Factory<AnimeRepository> {

    private final Provider<ApiService> requestApiProvider;
    private final Provider<FavoritesDao> favoritesDaoProvider;
    private final Provider<AnimeDao> animeDaoProvider;
    /**
     * This is a second ApiService provider. requestApiProvider and settingsApiProvider share a
     * type, so only their positions tell them apart, and swapping them in create still compiles.
     */
    private final Provider<ApiService> settingsApiProvider;
    private final Provider<SettingsManager> settingsManagerProvider;
    private final Provider<TokenManager> tokenManagerProvider;

    public AnimeRepository_Factory(Provider<ApiService> requestApiProvider, Provider<FavoritesDao> favoritesDaoProvider,
            Provider<AnimeDao> animeDaoProvider, Provider<ApiService> settingsApiProvider,
            Provider<SettingsManager> settingsManagerProvider, Provider<TokenManager> tokenManagerProvider) {
        this.requestApiProvider = requestApiProvider;
        this.favoritesDaoProvider = favoritesDaoProvider;
        this.animeDaoProvider = animeDaoProvider;
        this.settingsApiProvider = settingsApiProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
    }

    /**
     * Each call asks every provider afresh and builds a new repository; whether the dependencies
     * themselves are shared depends on the providers.
     */
    @Override
    public AnimeRepository get() {
        return newInstance(requestApiProvider.get(), favoritesDaoProvider.get(), animeDaoProvider.get(),
                settingsApiProvider.get(), settingsManagerProvider.get(), tokenManagerProvider.get());
    }

    public static AnimeRepository_Factory create(Provider<ApiService> requestApiProvider,
            Provider<FavoritesDao> favoritesDaoProvider, Provider<AnimeDao> animeDaoProvider,
            Provider<ApiService> settingsApiProvider, Provider<SettingsManager> settingsManagerProvider,
            Provider<TokenManager> tokenManagerProvider) {
        return new AnimeRepository_Factory(requestApiProvider, favoritesDaoProvider, animeDaoProvider,
                settingsApiProvider, settingsManagerProvider, tokenManagerProvider);
    }

    /**
     * The argument order matches the AnimeRepository constructor exactly.
     */
    public static AnimeRepository newInstance(ApiService requestApi, FavoritesDao favoritesDao, AnimeDao animeDao,
            ApiService settingsApi, SettingsManager settingsManager, TokenManager tokenManager) {
        return new AnimeRepository(requestApi, favoritesDao, animeDao, settingsApi, settingsManager, tokenManager);
    }
}
