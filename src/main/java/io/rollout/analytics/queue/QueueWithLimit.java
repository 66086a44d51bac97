/*
 * Wraps another Queue and caps its size by dropping the oldest entry on add. All other calls pass
 * straight through.
 */
package io.rollout.analytics.queue;

import java.util.Iterator;
import java.util.List;

public class QueueWithLimit implements Queue {

    private Queue queue;
    private int limit;

    public QueueWithLimit(Queue queue, int limit) {
        this.queue = queue;
        this.limit = limit;
    }

    @Override
    public void add(byte[] element) {
        // Example with limit 3: adding a fourth element removes the first. The check is equality,
        // so a wrapped queue already above the limit is not trimmed.
        if (this.queue.size() == limit) {
            this.queue.remove(1);
        }
        this.queue.add(element);
    }

    @Override
    public Iterator<byte[]> iterator() {
        return queue.iterator();
    }

    @Override
    public List remove(int n) {
        return queue.remove(n);
    }

    @Override
    public int size() {
        return queue.size();
    }
}
