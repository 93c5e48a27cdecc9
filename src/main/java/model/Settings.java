/*
 * Holds the server settings as Gson reads them from JSON; each field is matched by the key in its
 * SerializedName, not by its Java name. Gson leaves a missing key at its Java default, so an
 * absent flag reads as 0 and an absent string as null. There are no setters, so values come only
 * from deserialisation, and a no-arg instance keeps all those defaults.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * The app settings (GET params/{code}); flags are 0/1 ints.
 */
public class Settings {

    /** Key of the app's API; also the resume token. */
    @SerializedName("api_key")
    private String apiKey;

    /**
     * Null when the key is missing, as is every String field here.
     */
    @SerializedName("app_name")
    private String appName;

    @SerializedName("app_url")
    private String appUrl;

    @SerializedName("app_version")
    private String appVersion;

    @SerializedName("gdpr_content")
    private String gdprContent;

    /**
     * Passed through unchanged from the server; null when absent, so anyone who reads it must
     * handle a missing value.
     */
    @SerializedName("user_agent")
    private String userAgent;

    /**
     * Null when the server omits it.
     */
    @SerializedName("referer")
    private String referer;

    /** Seconds before the next episode starts. */
    @SerializedName("next_episode_timer")
    private int nextEpisodeTimer;

    /** Key of the supported-hosts link resolver. */
    @SerializedName("resolver_key")
    private String resolverKey;

    /** "Opensubs" or another provider. */
    @SerializedName("subtitle_provider")
    private String subtitleProvider;

    /** 1: the player loads a subtitle in the preferred language by itself. */
    @SerializedName("auto_subtitles")
    private int autoSubtitles;

    /** 1: resume positions are kept on the device. */
    @SerializedName("resume_offline")
    private int resumeOffline;

    /** 1: let the user pick the quality. */
    @SerializedName("quality_picker")
    private int qualityPicker;

    /**
     * 0 when the key is missing, the same as a 0 sent by the server.
     */
    @SerializedName("streaming_enabled")
    private int streamingEnabled;

    /**
     * A missing key reads as 0.
     */
    @SerializedName("autoplay")
    private int autoPlay;

    /** 1: let the user pick among the video sources. */
    @SerializedName("source_chooser")
    private int sourceChooser;

    /** 1: offer external players (0 hides them). */
    @SerializedName("player_chooser")
    private int playerChooser;

    /** Image for notifications without one. */
    @SerializedName("default_image")
    private String defaultImage;

    /** Image for episodes without a still. */
    @SerializedName("default_media_placeholder_path")
    private String defaultPlaceholder;

    /**
     * Null when absent, so a reader must supply its own channel name in that case.
     */
    @SerializedName("notification_channel_name")
    private String notificationChannelName;

    /**
     * 0/1 flag; absent means 0.
     */
    @SerializedName("notification_separated")
    private int notificationSeparated;

    /**
     * 0/1 flag; absent means 0.
     */
    @SerializedName("notification_play_action")
    private int notificationPlayAction;

    /** 1: free users watch an ad before playing. */
    @SerializedName("watch_ads_to_unlock")
    private int watchAdsToUnlock;

    /** Network of the ad watched to unlock (rewarded). */
    @SerializedName("ad_network")
    private String adNetwork;

    /** "AppLovin", "AppNext", "Ironsource", "StartApp" or "Appodeal". */
    @SerializedName("interstitial_network")
    private String interstitialNetwork;

    /** AdMob. */
    @SerializedName("ad_unit_id_interstitial")
    private String adUnitIdInterstitial;

    /**
     * Unit ID for another interstitial network; null when absent, like the other network IDs
     * below.
     */
    @SerializedName("ad_unit_id_facebook_interstitial")
    private String adUnitIdFacebookInterstitial;

    @SerializedName("appnext_placement_id")
    private String appnextPlacementId;

    @SerializedName("applovin_interstitial_unit_id")
    private String applovinInterstitialUnitId;

    @SerializedName("ironsource_interstitial_placement")
    private String ironsourceInterstitialPlacement;

    @SerializedName("ironsource_app_key")
    private String ironsourceAppKey;

    @SerializedName("startapp_id")
    private String startappId;

    /**
     * The Java name leaves out the app part of the JSON key; only the SerializedName string ties
     * this field to the server, so renaming the field keeps the JSON key unchanged.
     */
    @SerializedName("appodeal_app_key")
    private String appodealKey;

    @SerializedName("unity_placement_id")
    private String unityPlacementId;

    @SerializedName("vungle_placement_id")
    private String vunglePlacementId;

    /**
     * Like every getter here, it returns the stored value without a default or conversion.
     */
    public String getApiKey() {
        return apiKey;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getGdprContent() {
        return gdprContent;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getReferer() {
        return referer;
    }

    /**
     * 0 when the key was absent.
     */
    public int getNextEpisodeTimer() {
        return nextEpisodeTimer;
    }

    public String getResolverKey() {
        return resolverKey;
    }

    public String getSubtitleProvider() {
        return subtitleProvider;
    }

    /**
     * Compare with 1 to read the flag; any other value, including the 0 of a missing key, is not
     * the on state the field describes.
     */
    public int getAutoSubtitles() {
        return autoSubtitles;
    }

    public int getResumeOffline() {
        return resumeOffline;
    }

    public int getQualityPicker() {
        return qualityPicker;
    }

    public int getStreamingEnabled() {
        return streamingEnabled;
    }

    public int getAutoPlay() {
        return autoPlay;
    }

    public int getSourceChooser() {
        return sourceChooser;
    }

    public int getPlayerChooser() {
        return playerChooser;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public String getDefaultPlaceholder() {
        return defaultPlaceholder;
    }

    public String getNotificationChannelName() {
        return notificationChannelName;
    }

    public int getNotificationSeparated() {
        return notificationSeparated;
    }

    public int getNotificationPlayAction() {
        return notificationPlayAction;
    }

    public int getWatchAdsToUnlock() {
        return watchAdsToUnlock;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    /**
     * Returns the raw string, so callers must match the exact spellings listed on the field.
     */
    public String getInterstitialNetwork() {
        return interstitialNetwork;
    }

    public String getAdUnitIdInterstitial() {
        return adUnitIdInterstitial;
    }

    public String getAdUnitIdFacebookInterstitial() {
        return adUnitIdFacebookInterstitial;
    }

    public String getAppnextPlacementId() {
        return appnextPlacementId;
    }

    public String getApplovinInterstitialUnitId() {
        return applovinInterstitialUnitId;
    }

    public String getIronsourceInterstitialPlacement() {
        return ironsourceInterstitialPlacement;
    }

    public String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    public String getStartappId() {
        return startappId;
    }

    public String getAppodealKey() {
        return appodealKey;
    }

    public String getUnityPlacementId() {
        return unityPlacementId;
    }

    /**
     * Null when the server omits the key, as with every String getter here.
     */
    public String getVunglePlacementId() {
        return vunglePlacementId;
    }
}
