package com.dradaza.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import manager.SettingsManager;
import plans.PlansResponse;
import repository.MediaRepository;
import repository.SettingsRepository;
import timber.log.Timber;

/**
 * The settings screen's view model.
 */
public class SettingsViewModel extends ViewModel {

    private final SettingsRepository settingsRepository;
    private final MediaRepository mediaRepository;
    private final SettingsManager settingsManager;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** The subscription plans the server offers, once loadPlans has fetched them. */
    public final MutableLiveData<PlansResponse> plans = new MutableLiveData<>();
    /** The subtitle languages the server offers, once loadSubtitleLanguages has fetched them. */
    public final MutableLiveData<List<String>> subtitleLanguages = new MutableLiveData<>();

    public SettingsViewModel(SettingsRepository settingsRepository, MediaRepository mediaRepository,
            SettingsManager settingsManager) {
        this.settingsRepository = settingsRepository;
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    /**
     * Fetches the app settings and stores them in the SettingsManager.
     */
    public void loadSettings() {
        disposables.add(settingsRepository.getSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(settingsManager::saveSettings, e -> Timber.e(e, "settings")));
    }

    /**
     * Fetches the subscription plans into {@link #plans}.
     */
    public void loadPlans() {
        disposables.add(settingsRepository.getPlans()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plans::setValue, e -> Timber.e(e, "plans")));
    }

    /**
     * Fetches the subtitle languages into {@link #subtitleLanguages}.
     */
    public void loadSubtitleLanguages() {
        disposables.add(settingsRepository.getSubtitleLanguages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subtitleLanguages::setValue, e -> Timber.e(e, "subtitle languages")));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
