/*
 * Fragment for the download manager's main page that holds no state and has no view of its own;
 * when it attaches, it hands itself to the application's Dagger Android injector before the
 * superclass attach.
 */
package com.dradaza.ui.downloadmanager.ui.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import dagger.android.HasAndroidInjector;

/**
 * Main page of the download manager.
 */
public class DownloadsMainFragment extends Fragment {

    @Override
    public void onAttach(@NonNull Context context) {
        ((HasAndroidInjector) requireActivity().getApplication()).androidInjector().inject(this);
        super.onAttach(context);
    }
}
