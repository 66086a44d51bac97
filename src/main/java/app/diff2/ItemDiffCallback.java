package app.diff2;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Holds old and new lists and defers every equality check to the comparator.
 */
public final class ItemDiffCallback<T> extends DiffUtil.Callback {
    public final ItemComparator<T> comparator;
    public final List<? extends T> newItems;
    public final List<? extends T> oldItems;

    public ItemDiffCallback(ItemComparator<T> itemComparator, List<? extends T> list, List<? extends T> list2) {
        this.comparator = itemComparator;
        this.oldItems = list;
        this.newItems = list2;
    }

    /**
     * Called only for pairs already judged the same item; false makes the row update.
     */
    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        T t = this.oldItems.get(i);
        T t2 = this.newItems.get(i2);
        return this.comparator.isContentSame(t, t2);
    }

    /**
     * Both indexes must be within their own list, or get throws.
     */
    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        T t = this.oldItems.get(i);
        T t2 = this.newItems.get(i2);
        return this.comparator.isItemSame(t, t2);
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
