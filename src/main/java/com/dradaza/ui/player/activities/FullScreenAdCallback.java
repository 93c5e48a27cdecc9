/*
 * Starts the player's content once a full-screen interstitial ad is closed: dismissal clears the
 * player's stored ad and then starts playback of the listener's media, while showing the ad only
 * logs.
 */
package com.dradaza.ui.player.activities;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public class FullScreenAdCallback extends FullScreenContentCallback {
    private final InterstitialLoadListener owner;

    FullScreenAdCallback(InterstitialLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The stored ad is cleared before playback starts, so the player no longer holds the
        // dismissed ad.
        EasyPlexMainPlayer.setAdmobInterstitialAd(owner.player, null);
        Timber.d("The ad was dismissed.");
        EasyPlexMainPlayer.startPlaybackAfterAd(owner.player, this.owner.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.");
    }
}
