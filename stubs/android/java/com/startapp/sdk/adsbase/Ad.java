/*
 * Stand-in for the Start.io (StartApp) SDK (com.startapp:inapp-sdk), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.startapp.sdk.adsbase;

/**
 * An ad handed to listeners.
 */
public abstract class Ad {
}
