/*
 * Iterates a chain of ListNode values from cursor up to and including last, following next when
 * direction is 0 and prev otherwise; onNodeRemoved lets the owning list report a removal so the
 * cursor and end marker step past the removed node.
 */
package iterable;

import java.util.Iterator;

public final class EntryIterator extends IteratorBase implements Iterator {

    public ListNode last;
    public ListNode cursor;
    public final int direction;

    public EntryIterator(ListNode cursor, ListNode last, int direction) {
        this.direction = direction;
        this.last = last;
        this.cursor = cursor;
    }

    public final ListNode nextNode(ListNode current) {
        return direction != 0 ? current.prev : current.next;
    }

    @Override
    public final void onNodeRemoved(ListNode node) {
        // Removing a node that is both the cursor and the end ends iteration at once.
        if (last == node && node == cursor) {
            cursor = null;
            last = null;
        }

        if (last == node) {
            // the end marker steps back against the iteration direction
            last = direction != 0 ? last.next : last.prev;
        }

        ListNode c = cursor;
        if (c == node) {
            ListNode newCursor = (c != last && last != null)
                    ? nextNode(c)
                    : null;
            cursor = newCursor;
        }
    }

    @Override
    public final boolean hasNext() {
        return cursor != null;
    }

    @Override
    public final Object next() {
        ListNode cur = cursor;
        ListNode newCursor = null;
        ListNode last = this.last;
        // Once cur reaches last, cursor becomes null and hasNext turns false.
        if (cur != last && last != null) {
            newCursor = nextNode(cur);
        }
        cursor = newCursor;
        return cur;
    }
}
