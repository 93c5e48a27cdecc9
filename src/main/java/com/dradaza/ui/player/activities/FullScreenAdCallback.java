package com.dradaza.ui.player.activities;

import com.google.android.gms.ads.FullScreenContentCallback;

import ms.a_2;

/**
 * Resumes playback once the interstitial ad is closed.
 */
public class FullScreenAdCallback extends FullScreenContentCallback {
    private final InterstitialLoadListener outer;

    FullScreenAdCallback(InterstitialLoadListener owner) {
        this.outer = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clears the stored ad before playback restarts, so the player no longer holds the
        // dismissed one.
        EasyPlexMainPlayer.setInterstitialAd(outer.player, null);
        a_2.b("The ad was dismissed.");
        // Plays the media kept by the owning InterstitialLoadListener.
        EasyPlexMainPlayer.startPlaybackAfterAd(outer.player, this.outer.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        a_2.b("The ad was shown.");
    }
}
