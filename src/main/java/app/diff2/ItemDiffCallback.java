/*
 * Adapts an ItemComparator to RecyclerView's DiffUtil: DiffUtil reads both list sizes, then calls
 * areItemsTheSame and, for matched pairs, areContentsTheSame with positions into the old and new
 * lists; each call looks up both items and delegates to the comparator.
 */
package app.diff2;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ItemDiffCallback<T> extends DiffUtil.Callback {
    public final ItemComparator<T> comparator;
    public final List<? extends T> newItems;
    public final List<? extends T> oldItems;

    public ItemDiffCallback(ItemComparator<T> comparator, List<? extends T> oldItems, List<? extends T> newItems) {
        this.comparator = comparator;
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Neither list may change while DiffUtil runs, because positions are bounded by the sizes
        // reported below.
        T oldItem = this.oldItems.get(oldItemPosition);
        T newItem = this.newItems.get(newItemPosition);
        return this.comparator.isContentSame(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        T oldItem = this.oldItems.get(oldItemPosition);
        T newItem = this.newItems.get(newItemPosition);
        return this.comparator.isItemSame(oldItem, newItem);
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }
}
