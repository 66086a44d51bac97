/*
 * A DiffListAdapter that builds rows with the given view holder factory and compares list updates
 * with the given item callback. ITEM_COMPARATOR is one shared DiffCallback instance.
 */
package selection.item;

import androidx.recyclerview.widget.DiffUtil;

import app.diff.DiffCallback;

import app.recycler.DiffListAdapter;
import app.recycler.ViewHolderFactory;

public final class SearchResultsAdapter extends DiffListAdapter{
	public static final DiffCallback ITEM_COMPARATOR = new DiffCallback(26);
	public SearchResultsAdapter(ViewHolderFactory viewHolderFactory, DiffUtil.ItemCallback diffCallback){
		super(viewHolderFactory, diffCallback);
	}
}
