package com.dradaza;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.di.DaggerAppComponent;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import manager.SettingsManager;

/**
 * The Application: builds the Dagger component at start, injects itself and hands the dispatching
 * injector to the screens, fragments and services of the injector map.
 */
public class EasyPlexApp extends Application implements HasAndroidInjector {

    private static Context context;

    public SharedPreferences sharedPreferences;

    public DispatchingAndroidInjector<Object> androidInjector;

    public SettingsManager settingsManager;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    /**
     * The application context, for code that has no Context of its own.
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
