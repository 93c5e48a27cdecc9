package config;

import android.content.Context;

import com.dradaza.EasyPlexApp;

import manager.AuthManager;

/**
 * App-wide ad switch. The player loads its ads only while ads are not disabled here: they are
 * disabled for a premium user, who watches without ads.
 */
public final class AdsConfig {

    private AdsConfig() {
    }

    public static boolean isDisabled() {
        Context context = EasyPlexApp.getContext();
        return new AuthManager(context.getSharedPreferences("auth", Context.MODE_PRIVATE)).getAuth().getPremium() == 1;
    }
}
