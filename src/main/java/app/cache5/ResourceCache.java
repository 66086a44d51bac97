/*
 * A list adapter built from ListRowViewHolder's view holder factory and one shared
 * SummaryDiffCallback, which is held in the field named DEFAULT_CAPACITY.
 */
package app.cache5;

import app.messages2.SummaryDiffCallback;
import app.recycler.DiffListAdapter;

public final class ResourceCache extends DiffListAdapter {

    public static final SummaryDiffCallback DEFAULT_CAPACITY = new SummaryDiffCallback(16);

    public ResourceCache() {
        super(ListRowViewHolder.VIEW_HOLDER_FACTORY, DEFAULT_CAPACITY);
    }
}
