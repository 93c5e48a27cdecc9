/*
 * Fragment for the playable downloads page that does nothing but have the application's Dagger
 * Android injector inject it at attach time. The two public fields are never assigned here and
 * stay null until set from outside.
 */
package com.dradaza.ui.downloadmanager.ui.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import dagger.android.HasAndroidInjector;
import manager.SettingsManager;
import repository.MediaRepository;

/**
 * Download manager page listing the downloaded videos that can be played.
 */
public class DownloadedVideoPlayablesFragment extends Fragment {

    public MediaRepository mediaRepository;
    public SettingsManager settingsManager;

    /**
     * The host activity is already known at onAttach, so requireActivity does not throw here.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        ((HasAndroidInjector) requireActivity().getApplication()).androidInjector().inject(this);
        super.onAttach(context);
    }
}
