package iterable;

/**
 * An iterator over a {@link SafeIterable} that the list tells about each node it removes, so the
 * iterator can step past that node.
 */
public abstract class IteratorBase {
    public abstract void onNodeRemoved(ListNode node);
}
