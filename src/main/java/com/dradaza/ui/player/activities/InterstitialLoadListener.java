package com.dradaza.ui.player.activities;

import androidx.annotation.NonNull;

import com.dradaza.data.local.entity.Media;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Owner of a {@link FullScreenAdCallback}: the player that loads the AdMob interstitial and the
 * media it plays once the ad is dismissed. The loaded ad is kept by the player and shown at once.
 */
public class InterstitialLoadListener extends InterstitialAdLoadCallback {

    EasyPlexMainPlayer player;

    Media media;

    InterstitialLoadListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        EasyPlexMainPlayer.setAdmobInterstitialAd(player, interstitialAd);
        interstitialAd.show(player);
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }
}
