/*
 * Stand-in for the ironSource mediation SDK (com.ironsource.sdk:mediationsdk), which can't be had from Maven Central. Only the members the app calls;
 * it answers like a network with a ready ad.
 */
package com.ironsource.mediationsdk.logger;

/**
 * Why a load or show failed; never handed out here, since every load and show succeeds.
 */
public class IronSourceError {
}
