package app.di;

import android.app.Application;

import com.dradaza.EasyPlexApp;

/**
 * The app's object graph, implemented by {@link DaggerAppComponent}: built from the Application and
 * injected into it once at start.
 */
public interface AppComponent {

    void inject(EasyPlexApp app);

    /**
     * Builds the component for one Application.
     */
    interface Builder {

        Builder application(Application application);

        AppComponent build();
    }
}
