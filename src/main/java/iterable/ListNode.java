package iterable;

import java.util.Map;

/**
 * One key/value node of a {@link SafeIterable}: linked to its neighbours in insertion order, and
 * seen by iterators as a {@link Map.Entry}.
 */
public final class ListNode implements Map.Entry<Object, Object> {
    public final Object key;
    public final Object value;
    public ListNode next;
    public ListNode prev;

    public ListNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    /** Values are fixed once a node is linked; put on the list replaces nothing. */
    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ListNode)) {
            return false;
        }
        ListNode entry = (ListNode) other;
        return key.equals(entry.key) && value.equals(entry.value);
    }

    @Override
    public int hashCode() {
        return key.hashCode() ^ value.hashCode();
    }
}
