/*
 * Stores key-value ListNodes in a doubly linked list in insertion order. put appends a new key or
 * returns the existing value without replacing it, and remove unlinks a node after telling every
 * registered iterator, so iterators made by iterator() can keep going while entries are removed.
 * Iterators are held as WeakHashMap keys, so ones no longer referenced elsewhere can drop out of
 * the map.
 */
package iterable;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterable implements Iterable {

    public ListNode head;
    public int size;
    public ListNode tail;

    public final WeakHashMap<IteratorBase, Boolean> iterators = new WeakHashMap<>();

    public SafeIterable() {
        this.size = 0;
    }

    public ListNode find(Object key) {
        for (ListNode cur = head; cur != null; cur = cur.next) {
            // Linear walk from head; equals is called on each stored key, so stored keys must be
            // non-null.
            if (cur.key.equals(key)) {
                return cur;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SafeIterable)) {
            return false;
        }
        SafeIterable o = (SafeIterable) other;
        // Different sizes can't match, so the entry walk is skipped.
        if (size != o.size) {
            return false;
        }
        Iterator<Map.Entry<Object, Object>> thisIt = (Iterator<Map.Entry<Object, Object>>) iterator();
        Iterator<Map.Entry<Object, Object>> otherIt = (Iterator<Map.Entry<Object, Object>>) o.iterator();
        while (thisIt.hasNext() && otherIt.hasNext()) {
            Map.Entry<Object, Object> thisNext = thisIt.next();
            Object otherNext = otherIt.next();
            if (thisNext == null && otherNext != null) {
                return false;
            }
            if (thisNext != null && !thisNext.equals(otherNext)) {
                return false;
            }
        }
        // Equal only if both iterators ran out together after every pair matched in order.
        return !thisIt.hasNext() && !otherIt.hasNext();
    }

    @Override
    public final int hashCode() {
        Iterator<Map.Entry<Object, Object>> it = iterator();
        int result = 0;
        while (it.hasNext()) {
            // Summing entry hashes is order-independent, so lists with the same entries in any
            // order hash alike.
            result += it.next().hashCode();
        }
        return result;
    }

    @Override
    public final Iterator iterator() {
        EntryIterator iterator = new EntryIterator(head, tail, 0);
        // Registration lets remove adjust this iterator; the Boolean value is not read in this
        // class.
        iterators.put(iterator, false);
        return iterator;
    }

    public Object put(Object key, Object value) {
        ListNode entry = find(key);
        if (entry != null) {
            return entry.value;
        }
        ListNode newNode = new ListNode(key, value);
        size++;
        ListNode tailNode = tail;
        // An empty list has a null tail, so the new node becomes both head and tail.
        if (tailNode == null) {
            head = newNode;
            tail = newNode;
        } else {
            tailNode.next = newNode;
            newNode.prev = tailNode;
            tail = newNode;
        }
        return null;
    }

    public Object remove(Object key) {
        ListNode toRemove = find(key);
        if (toRemove == null) {
            return null;
        }
        size--;
        WeakHashMap<IteratorBase, Boolean> map = iterators;
        if (!map.isEmpty()) {
            // Iterators are told before unlinking because they step along the removed node's prev
            // and next, which are cleared below.
            for (IteratorBase iter : map.keySet()) {
                iter.onNodeRemoved(toRemove);
            }
        }
        ListNode prev = toRemove.prev;
        if (prev != null) {
            prev.next = toRemove.next;
        } else {
            head = toRemove.next;
        }
        ListNode next = toRemove.next;
        if (next != null) {
            next.prev = toRemove.prev;
        } else {
            tail = toRemove.prev;
        }
        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator it = iterator();
        while (true) {
            EntryIterator eIt = (EntryIterator) it;
            if (!eIt.hasNext()) {
                break;
            }
            builder.append(eIt.next().toString());
            // A separator is added only if another entry follows, so two entries give their texts
            // joined by a comma and space inside brackets, and an empty list gives [].
            if (eIt.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
