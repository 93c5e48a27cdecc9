/*
 * Stand-in for the Google Cast SDK (com.google.android.gms:play-services-cast-framework), which can't be had
 * from Maven Central. Only the members the app calls. No receiver is reachable here, so there is no cast
 * session.
 */
package com.google.android.gms.cast;

/**
 * One entry of a receiver's queue. The receiver assigns the item id; with none, it stays 0.
 */
public class MediaQueueItem {

    public int getItemId() {
        return 0;
    }

    /**
     * Builds a MediaQueueItem for one media item.
     */
    public static class Builder {

        public Builder(MediaInfo media) {
        }

        public Builder setAutoplay(boolean autoplay) {
            return this;
        }

        public Builder setPreloadTime(double preloadTime) {
            return this;
        }

        public MediaQueueItem build() {
            return new MediaQueueItem();
        }
    }
}
