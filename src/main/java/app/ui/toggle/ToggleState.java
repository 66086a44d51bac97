package app.ui.toggle;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

/**
 * Declaration order runs from off through the two transitions to on, and the entries list follows
 * this order.
 */
public enum ToggleState {
    DISABLED,
    DISABLING,
    ENABLING,
    ENABLED;

    private static final ObservableList entries = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
