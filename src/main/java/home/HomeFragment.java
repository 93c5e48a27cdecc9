/*
 * The app's home page. When it attaches, the app's Android injector fills its fields through
 * HomeFragment_MembersInjector: repositories, managers, shared preferences with an editor, app
 * name and package, and ten configured strings. The Application must implement HasAndroidInjector,
 * or the cast throws.
 */
package home;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.HasAndroidInjector;
import manager.AdsManager;
import manager.AuthManager;
import manager.SettingsManager;
import manager.StatusManager;
import manager.TokenManager;
import repository.AnimeRepository;
import repository.AuthRepository;
import repository.MediaRepository;
import repository.SettingsRepository;

/**
 * Home page of the app.
 */
public class HomeFragment extends Fragment {

    /**
     * The fields are public and non-final so the injector can assign them from outside, and each
     * is null until onAttach runs.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences sharedPreferences;
    public MediaRepository mediaRepository;
    public AnimeRepository animeRepository;
    public SettingsRepository settingsRepository;
    public AuthRepository authRepository;
    /**
     * The editor is injected on its own; nothing here ties it to the sharedPreferences field.
     */
    public SharedPreferences.Editor sharedPreferencesEditor;
    public SettingsManager settingsManager;
    public TokenManager tokenManager;
    public AdsManager adsManager;
    /**
     * The ten String fields share one type, so only the inject method called for each value keeps
     * them apart.
     */
    public String appName;
    public String appPackage;
    public AuthManager authManager;
    public StatusManager statusManager;
    public String serverUrl;
    public String mirrorUrl;
    public String streamUrl;
    public String embedUrl;
    /**
     * The episode fields mirror the server, mirror, stream and embed URLs above as a separate set.
     */
    public String episodeServerUrl;
    public String episodeMirrorUrl;
    public String episodeStreamUrl;
    public String episodeEmbedUrl;

    @Override
    public void onAttach(@NonNull Context context) {
        ((HasAndroidInjector) requireActivity().getApplication()).androidInjector().inject(this);
        // All fields are set before the base onAttach runs.
        super.onAttach(context);
    }
}
