/*
 * Routes a checked-state change to one of three targets chosen by kind. The target must match the
 * type for that kind, or the cast throws ClassCastException.
 */
package app.ui.chip;

import android.widget.CompoundButton;

import com.jalnerio.features.account.address.AccountAddressActivity;
import com.google.android.material.chip.Chip;

import app.ui.navigation.FilterEditMultiItem;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override  // android.widget.CompoundButton$OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Object target = this.target;
        switch(this.kind) {
            case 0: {
                // Kind 0 forwards to the listener stored on the Chip, if there is one; when it is
                // null, the event is dropped.
                CompoundButton.OnCheckedChangeListener listener = ((Chip)target).i;
                if(listener != null) {
                    ((CompoundButton.OnCheckedChangeListener)listener).onCheckedChanged(compoundButton, isChecked);
                }
                return;
            }
            // Kind 1 passes only the new checked state to the activity's view model.
            case 1: {
                int flags = AccountAddressActivity.stateFlags;
                ((AccountAddressActivity)target).getViewModel().onCheckedChanged(isChecked);
                return;
            }
            // Any other kind, for example 2, treats target as a FilterEditMultiItem and calls its
            // onClick with the state.
            default: {
                ((FilterEditMultiItem)target).onClick.invoke(isChecked);
            }
        }
    }
}
