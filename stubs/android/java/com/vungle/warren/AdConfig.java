/*
 * Stand-in for the Vungle SDK (com.vungle:publisher-sdk-android), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.vungle.warren;

/**
 * Playback settings for an ad; the defaults are used.
 */
public class AdConfig {
}
