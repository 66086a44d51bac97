/*
 * A list adapter that passes its view-holder factory and item-diff callback straight to
 * DiffListAdapter, and also exposes one shared DiffCallback that is built once when the class
 * loads.
 */
package app.core.adapter;

import app.diff.DiffCallback;
import app.recycler.DiffListAdapter;
import app.recycler.ViewHolderFactory;

import androidx.recyclerview.widget.DiffUtil;

public final class RecyclerAdapterConfig extends DiffListAdapter {
    public static final DiffCallback DEFAULT_CONFIG;

    static {
        DiffCallback diffCallback = new DiffCallback(9);
        DEFAULT_CONFIG = diffCallback;
    }

    public RecyclerAdapterConfig(ViewHolderFactory viewHolderFactory, DiffUtil.ItemCallback config) {
        super(viewHolderFactory, config);
    }
}
