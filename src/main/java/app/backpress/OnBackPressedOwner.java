/*
 * LifecycleOwner that also supplies an OnBackPressedDispatcher, so one type carries both
 * contracts.
 */
package app.backpress;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedOwner
        extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
