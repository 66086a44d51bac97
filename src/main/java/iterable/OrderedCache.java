/*
 * Keeps a SafeIterable list plus a HashMap from key to node, so find is a map lookup instead of a
 * walk from head; put appends and indexes new keys.
 */
package iterable;

import java.util.HashMap;

public final class OrderedCache extends SafeIterable {

    public final HashMap<Object, ListNode> keyToNode = new HashMap<>();

    @Override
    public final ListNode find(Object key) {
        Object node = keyToNode.get(key);
        return (ListNode) node;
    }

    @Override
    public final Object put(Object keyObj, Object valueObj) {
        Object cached = find(keyObj);
        // An existing key keeps its old value, which is returned unchanged.
        if (cached != null) {
            return ((ListNode) cached).value;
        }
        HashMap<Object, ListNode> cache = keyToNode;
        ListNode newNode = new ListNode(keyObj, valueObj);
        size++;
        ListNode tailNode = tail;
        if (tailNode == null) {
            head = newNode;
            tail = newNode;
        } else {
            tailNode.next = newNode;
            newNode.prev = tailNode;
            tail = newNode;
        }
        cache.put(keyObj, newNode);
        return null;
    }

    @Override
    public final Object remove(Object keyObj) {
        // Order matters: super.remove looks the node up through this class's find, so the map
        // entry must still exist at that point.
        Object value = super.remove(keyObj);
        keyToNode.remove(keyObj);
        return value;
    }
}
