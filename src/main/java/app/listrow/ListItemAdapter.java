/*
 * RecyclerView adapter that passes its view holder factory and item diff callback unchanged to
 * DiffListAdapter. defaultSpec is a shared DiffCallback built with 13 that callers can pass in as
 * the callback.
 */
package app.listrow;

import app.recycler.DiffListAdapter;
import app.recycler.ViewHolderFactory;

import app.diff.DiffCallback;

import androidx.recyclerview.widget.DiffUtil;

/*
 * Simple diff-based RecyclerView adapter.
 */
public final class ListItemAdapter
        extends DiffListAdapter {

    public ListItemAdapter(
            ViewHolderFactory viewHolderFactory,
            DiffUtil.ItemCallback itemCallback
    ) {
        super(viewHolderFactory, itemCallback);
    }

    public static final DiffCallback defaultSpec =
            new DiffCallback(13);
}
