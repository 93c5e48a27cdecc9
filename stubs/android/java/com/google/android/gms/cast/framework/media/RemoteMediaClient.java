/*
 * Stand-in for the Google Cast SDK (com.google.android.gms:play-services-cast-framework), which can't be had
 * from Maven Central. Only the members the app calls. No receiver is reachable here, so there is no cast
 * session.
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONObject;

/**
 * Controls the receiver's media queue. Nothing is sent: no receiver is reachable here.
 */
public class RemoteMediaClient {

    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
    }

    public void queueInsertItems(MediaQueueItem[] itemsToInsert, int insertBeforeItemId, JSONObject customData) {
    }

    public void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
    }

    public void queueAppendItem(MediaQueueItem item, JSONObject customData) {
    }
}
