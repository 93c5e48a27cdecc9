/*
 * Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.applovin.mediation;

/**
 * An ad that was loaded or shown.
 */
public interface MaxAd {
}
