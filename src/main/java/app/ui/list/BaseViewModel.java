/*
 * DiffListAdapter subclass that passes its view holder factory and item callback straight to
 * super; diffCallback is one static SummaryDiffCallback(13).
 */
package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import app.messages2.SummaryDiffCallback;
import app.recycler.DiffListAdapter;
import app.recycler.ViewHolderFactory;

public final class BaseViewModel extends DiffListAdapter {
    public static final SummaryDiffCallback diffCallback = new SummaryDiffCallback(13);

    public BaseViewModel(ViewHolderFactory itemTypeSignature, DiffUtil.ItemCallback itemModificationExport) {
        super(itemTypeSignature, itemModificationExport);
    }
}
