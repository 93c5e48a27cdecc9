package config;

/**
 * App-wide ad switch. The player loads its ads only while ads are not disabled here; nothing in
 * the app disables them.
 */
public final class AdsConfig {

    private AdsConfig() {
    }

    public static boolean isDisabled() {
        return false;
    }
}
