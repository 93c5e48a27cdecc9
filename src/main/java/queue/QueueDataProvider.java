package queue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The cast receiver's queue as the app knows it, one for the process: its items in order and the id
 * of the one playing. A queue is detached while it is not tied to a receiver's queue; it starts
 * detached and empty, and stays so here, since the Cast stand-in has no receiver to report a queue.
 */
public class QueueDataProvider {

    private static QueueDataProvider instance;

    private final List<MediaQueueItem> queue = new ArrayList<>();

    private boolean detachedQueue = true;

    private int currentItemId;

    private QueueDataProvider() {
    }

    public static synchronized QueueDataProvider getInstance(Context context) {
        if (instance == null) {
            instance = new QueueDataProvider();
        }
        return instance;
    }

    public boolean isQueueDetached() {
        return detachedQueue;
    }

    public int getCount() {
        return queue.size();
    }

    public List<MediaQueueItem> getItems() {
        return queue;
    }

    public MediaQueueItem getItem(int position) {
        return queue.get(position);
    }

    /**
     * The receiver's id of the item playing.
     */
    public int getCurrentItemId() {
        return currentItemId;
    }

    /**
     * The index of the item with that receiver id, -1 when the queue has none.
     */
    public int getPositionByItemId(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }
}
