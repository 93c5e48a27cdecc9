/*
 * Stand-in for the Google Cast SDK (com.google.android.gms:play-services-cast-framework), which can't be had
 * from Maven Central. Only the members the app calls. No receiver is reachable here, so there is no cast
 * session.
 */
package com.google.android.gms.cast;

import java.util.List;

/**
 * A media item to cast: its URL, stream type, metadata and tracks. Nothing is sent anywhere, so nothing
 * is kept.
 */
public class MediaInfo {

    public static final int STREAM_TYPE_BUFFERED = 1;

    /**
     * Builds a MediaInfo for one content URL.
     */
    public static class Builder {

        public Builder(String contentId) {
        }

        public Builder setStreamType(int streamType) {
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            return this;
        }

        public Builder setMediaTracks(List<MediaTrack> mediaTracks) {
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo();
        }
    }
}
