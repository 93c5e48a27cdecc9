/*
 * Produces a SettingsRepository in two steps: get() builds it with the first ApiService through
 * newInstance, then writes the remaining four dependencies into its fields through
 * SettingsRepository_MembersInjector. The repository is usable only after both steps, since
 * getSettings reads settingsApi and getPlans reads settingsManager, both set by injection rather
 * than by the constructor.
 */
package repository;

import javax.inject.Provider;

import api.ApiService;
import dagger.internal.Factory;
import manager.SettingsManager;

/**
 * Builds a SettingsRepository and injects its members, in the shape Dagger generates: the first provider feeds
 * the constructor, the other four SettingsRepository_MembersInjector.
 */
public final class SettingsRepository_Factory implements Factory<SettingsRepository> {

    private final Provider<ApiService> apiProvider;
    /**
     * Feeds injectApi, which overwrites the api field the constructor filled from apiProvider;
     * after get() returns, the repository's api holds this provider's value.
     */
    private final Provider<ApiService> apiProvider2;
    private final Provider<SettingsManager> settingsManagerProvider;
    private final Provider<ApiService> upcomingApiProvider;
    private final Provider<ApiService> settingsApiProvider;

    public SettingsRepository_Factory(Provider<ApiService> apiProvider, Provider<ApiService> apiProvider2,
            Provider<SettingsManager> settingsManagerProvider, Provider<ApiService> upcomingApiProvider,
            Provider<ApiService> settingsApiProvider) {
        this.apiProvider = apiProvider;
        this.apiProvider2 = apiProvider2;
        this.settingsManagerProvider = settingsManagerProvider;
        this.upcomingApiProvider = upcomingApiProvider;
        this.settingsApiProvider = settingsApiProvider;
    }

    @Override
    public SettingsRepository get() {
        SettingsRepository instance = newInstance(apiProvider.get());
        // Runs after construction, so whichever ApiService apiProvider2 yields is the one getPlans
        // and getSubtitleLanguages call.
        SettingsRepository_MembersInjector.injectApi(instance, apiProvider2.get());
        SettingsRepository_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
        SettingsRepository_MembersInjector.injectUpcomingApi(instance, upcomingApiProvider.get());
        SettingsRepository_MembersInjector.injectSettingsApi(instance, settingsApiProvider.get());
        return instance;
    }

    public static SettingsRepository_Factory create(Provider<ApiService> apiProvider, Provider<ApiService> apiProvider2,
            Provider<SettingsManager> settingsManagerProvider, Provider<ApiService> upcomingApiProvider,
            Provider<ApiService> settingsApiProvider) {
        return new SettingsRepository_Factory(apiProvider, apiProvider2, settingsManagerProvider, upcomingApiProvider,
                settingsApiProvider);
    }

    /**
     * Runs only the constructor; a repository obtained here alone has null settingsManager and
     * settingsApi until the injector methods are called.
     */
    public static SettingsRepository newInstance(ApiService api) {
        return new SettingsRepository(api);
    }
}
