/*
 * Diffing list adapter built from AddressFieldMapper.DIFF_CALLBACK and a SummaryDiffCallback held
 * in a static field, so every instance shares one.
 */
package ui.pagercards;

import app.messages2.SummaryDiffCallback;
import app.recycler.DiffListAdapter;

public final class PagerCardAdapter extends DiffListAdapter {

    public static final SummaryDiffCallback retryPolicy = new SummaryDiffCallback(5);

    public PagerCardAdapter() {
        super(AddressFieldMapper.DIFF_CALLBACK, retryPolicy);
    }
}
