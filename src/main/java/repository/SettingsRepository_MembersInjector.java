/*
 * Static setters, one per SettingsRepository field, that SettingsRepository_Factory.get calls
 * after the constructor; each assigns its argument as given, null included.
 */
package repository;

import api.ApiService;
import manager.SettingsManager;

/**
 * Sets the injected fields of a SettingsRepository, in the shape Dagger generates.
 */
public final class SettingsRepository_MembersInjector {

    /**
     * Replaces whatever api the constructor stored, so the last value written is the one the
     * repository's API calls use.
     */
    public static void injectApi(SettingsRepository instance, ApiService api) {
        instance.api = api;
    }

    public static void injectSettingsManager(SettingsRepository instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectUpcomingApi(SettingsRepository instance, ApiService upcomingApi) {
        instance.upcomingApi = upcomingApi;
    }

    public static void injectSettingsApi(SettingsRepository instance, ApiService settingsApi) {
        instance.settingsApi = settingsApi;
    }
}
