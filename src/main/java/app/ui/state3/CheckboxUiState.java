/*
 * Leading list-item state for a checkbox: a checked flag plus an optional change callback, which
 * the one-argument constructor leaves null.
 */
package app.ui.state3;

import listitem.LeadingUiState;

import kotlin.jvm.functions.Function1;

public final class CheckboxUiState extends LeadingUiState {

    public final boolean checked;

    public final Function1 onCheckChange;

    public CheckboxUiState(boolean checked) {
        this(checked, null);
    }

    public CheckboxUiState(boolean checked, Function1 onCheckChange) {
        this.checked = checked;
        this.onCheckChange = onCheckChange;
    }

    /**
     * Two checkbox states are equal when checked matches. onCheckChange is ignored, so states that
     * differ only in their callback compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean isEqual;
        if (obj instanceof CheckboxUiState) {
            isEqual = this.checked == ((CheckboxUiState) obj).checked;
        } else {
            isEqual = super.equals(obj);
        }
        return isEqual;
    }

    /**
     * Hashes checked alone, which keeps it consistent with equals.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.checked);
    }

    @Override
    public final String toString() {
        return "CheckboxUiState(checked=" + this.checked + ", onCheckChange=" + this.onCheckChange + ")";
    }
}
