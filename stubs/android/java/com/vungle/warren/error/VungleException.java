/*
 * Stand-in for the Vungle SDK (com.vungle:publisher-sdk-android), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.vungle.warren.error;

/**
 * Why a load or play failed; never thrown or handed out here, since every load and play succeeds.
 */
public class VungleException extends Exception {
}
