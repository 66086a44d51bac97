/*
 * A DiffListAdapter subclass that hands its view-holder factory and diff callback unchanged to the
 * base constructor.
 */
package app.adapter;

import app.recycler.DiffListAdapter;
import app.recycler.ViewHolderFactory;

import app.messages2.SummaryDiffCallback;

import androidx.recyclerview.widget.DiffUtil;

public final class AdapterFactories extends DiffListAdapter {
    /**
     * Shared instances created once at class load, one built with 20 and one with 21.
     */
    public static final SummaryDiffCallback headerFactory = new SummaryDiffCallback(20);
    public static final SummaryDiffCallback footerFactory = new SummaryDiffCallback(21);

    public AdapterFactories(ViewHolderFactory viewHolderFactory, DiffUtil.ItemCallback diffConfig) {
        super(viewHolderFactory, diffConfig);
    }
}
