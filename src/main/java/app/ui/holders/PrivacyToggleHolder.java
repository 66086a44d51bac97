/*
 * Wraps a privacy toggle row. inflate builds the item layout into a ListRowView that serves as
 * both the root and the toggle row, and getView returns that root.
 */
package app.ui.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerio.design.system.widget.listitem.ListRowView;

import app.res.R;
import app.view.ViewProvider;

public final class PrivacyToggleHolder implements ViewProvider {
    public final int type;
    public final ListRowView rootView;
    public final ListRowView toggleRow;

    public PrivacyToggleHolder(ListRowView rootView, ListRowView toggleRow, int type) {
        this.type = type;
        this.rootView = rootView;
        this.toggleRow = toggleRow;
    }

    /**
     * Inflates without attaching to parent, so the caller adds the view. A null result throws
     * NullPointerException with the message rootView before the cast.
     */
    public static PrivacyToggleHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_privacy_toggle_item_layout, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The inflated root is itself the toggle row, so both fields hold the same ListRowView;
        // inflate always sets type to 1.
        ListRowView toggleRow = (ListRowView) view;
        return new PrivacyToggleHolder(toggleRow, toggleRow, 1);
    }

    @Override
    public final View getView() {
        // Every case, 0 to 7 and default, returns rootView, so type does not affect the result.
        switch (type) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            case 2:
                return rootView;
            case 3:
                return rootView;
            case 4:
                return rootView;
            case 5:
                return rootView;
            case 6:
                return rootView;
            case 7:
                return rootView;
            default:
                return rootView;
        }
    }
}
