/*
 * Stand-in for the Start.io (StartApp) SDK (com.startapp:inapp-sdk), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

/**
 * Told when an ad is displayed, clicked, hidden or not displayed.
 */
public interface AdDisplayListener {

    void adDisplayed(Ad ad);

    void adClicked(Ad ad);

    void adHidden(Ad ad);

    void adNotDisplayed(Ad ad);
}
