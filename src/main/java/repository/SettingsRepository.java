package repository;

import java.util.List;

import api.ApiService;
import io.reactivex.Observable;
import manager.SettingsManager;
import model.Settings;
import plans.PlansResponse;

/**
 * The app settings, subscription plans and subtitle languages the server offers.
 */
public class SettingsRepository {

    ApiService api;
    SettingsManager settingsManager;
    ApiService upcomingApi;
    ApiService settingsApi;

    /**
     * The other fields are set by SettingsRepository_MembersInjector.
     */
    public SettingsRepository(ApiService api) {
        this.api = api;
    }

    public Observable<Settings> getSettings() {
        return settingsApi.getSettings();
    }

    public Observable<PlansResponse> getPlans() {
        return api.getPlans(settingsManager.getSettings().getApiKey());
    }

    public Observable<List<String>> getSubtitleLanguages() {
        return api.getSubtitleLanguages(settingsManager.getSettings().getApiKey());
    }
}
