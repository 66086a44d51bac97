/*
 * Responds to touch exploration turning on or off by changing whether the dropdown helper's icon
 * view is important for accessibility. equals and hashCode defer entirely to the holder. Two
 * listeners built around the same holder are therefore equal, and a fresh instance can stand in
 * for an earlier one, for example when removing it.
 */
package app.accessibility2;

import app.viewcompat.ViewTagStore;

import app.support2.FormUtils;

import app.home.modules.ActivityResultLambda;

import app.dropdown.DropdownController;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import java.util.WeakHashMap;

public final class TouchExplorationListener
        implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final ActivityResultLambda holder;

    public TouchExplorationListener(ActivityResultLambda holder) {
        this.holder = holder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TouchExplorationListener)) {
            return false;
        }
        TouchExplorationListener otherListener = (TouchExplorationListener) other;
        return this.holder.equals(otherListener.holder);
    }

    @Override
    public int hashCode() {
        return this.holder.hashCode();
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        // The holder's target must be a DropdownController, or the cast throws ClassCastException.
        final DropdownController helper = (DropdownController) this.holder.target;
        AutoCompleteTextView editText = helper.autoCompleteTextView;
        // Nothing changes when the text view is null or when FormUtils.hasInputType reports true
        // for it.
        if (editText != null && !FormUtils.hasInputType(editText)) {
            // hide the view from accessibility while touch exploration is on
            int importantForA11y;
            // The setting goes on iconView, not on the text view that was checked.
            if (enabled) {
                importantForA11y = View.IMPORTANT_FOR_ACCESSIBILITY_NO;
            } else {
                importantForA11y = View.IMPORTANT_FOR_ACCESSIBILITY_YES;
            }
            WeakHashMap tags = ViewTagStore.tagMap;
            helper.iconView.setImportantForAccessibility(importantForA11y);
        }
    }
}
