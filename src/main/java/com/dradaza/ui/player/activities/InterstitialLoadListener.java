package com.dradaza.ui.player.activities;

import com.dradaza.data.local.entity.Media;

/**
 * Owner of a {@link FullScreenAdCallback}: the player that showed the AdMob interstitial and the
 * media it plays once the ad is dismissed.
 */
public class InterstitialLoadListener {

    EasyPlexMainPlayer player;

    Media media;
}
