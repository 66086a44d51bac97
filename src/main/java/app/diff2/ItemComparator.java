/*
 * Supplies the two pairwise checks that ItemDiffCallback hands to DiffUtil.
 */
package app.diff2;

public interface ItemComparator<T> {
    boolean isContentSame(T t, T t2);

    boolean isItemSame(T t, T t2);
}
