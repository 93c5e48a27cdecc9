/*
 * Stand-in for the Meta Audience Network SDK (com.facebook.android:audience-network-sdk), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.facebook.ads;

/**
 * Why an ad failed; never handed out here, since every load succeeds.
 */
public class AdError {
}
