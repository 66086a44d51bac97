/*
 * A deals list adapter that passes its view holder factory and diff callback on to
 * DiffListAdapter. dealsSpec is a shared static DiffCallback.
 */
package app.deals;

import app.diff.DiffCallback;
import app.recycler.DiffListAdapter;
import app.recycler.ViewHolderFactory;

public final class DealsAdapter extends DiffListAdapter {
    public static final DiffCallback dealsSpec = new DiffCallback(14);

    public DealsAdapter(ViewHolderFactory viewHolderFactory, androidx.recyclerview.widget.DiffUtil.ItemCallback config) {
        super(viewHolderFactory, config);
    }
}
