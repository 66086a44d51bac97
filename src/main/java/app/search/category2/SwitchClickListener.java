/*
 * Dispatches a click on kind. Kind 0 passes the stored position to a CategoryProductListItem's
 * onClick callback. Any other kind treats target as a ComposableScreen, selects the item at
 * position through its owner unless that item is already selected, and then dismisses the owner's
 * dialog.
 */
package app.search.category2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import picker.AddressOrigin;
import picker.ComposableScreen;

public final class SwitchClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;
    public final int position;

    public SwitchClickListener(Object target, int position, int kind) {
        super();

        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if target does not match kind, so constructor
                // callers must pass matching arguments.
                CategoryProductListItem target = (CategoryProductListItem) this.target;
                Function1<Integer, Unit> callback = target.onClick;
                int position = this.position;

                callback.invoke(Integer.valueOf(position));
                break;
            }
            default:
                ComposableScreen target = (ComposableScreen) this.target;
                int pos = this.position;
                int selected = target.selectedIndex;
                AddressOrigin screen = target.owner;
                // Clicking the entry that is already selected skips select but still closes the
                // dialog.
                if (pos != selected) {
                    // items[pos] throws if position is outside the array.
                    AddressOrigin.select(screen, target.items[pos]);
                }

                screen.dialog.dismiss();
        }
    }
}
