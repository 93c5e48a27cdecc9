/*
 * Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.applovin.mediation;

/**
 * Why an ad failed; never handed out here, since every load and show succeeds.
 */
public interface MaxError {
}
