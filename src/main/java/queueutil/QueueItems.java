package queueutil;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/**
 * Helpers for building a cast receiver's queue.
 */
public final class QueueItems {

    private QueueItems() {
    }

    /**
     * The items of a queue followed by item, as the array a queue load takes: item lands at index
     * items.size().
     */
    public static MediaQueueItem[] append(List<MediaQueueItem> items, MediaQueueItem item) {
        MediaQueueItem[] queue = new MediaQueueItem[items.size() + 1];
        for (int i = 0; i < items.size(); i++) {
            queue[i] = items.get(i);
        }
        queue[items.size()] = item;
        return queue;
    }
}
