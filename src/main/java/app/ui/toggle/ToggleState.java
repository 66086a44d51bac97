/*
 * Four toggle states in this order: DISABLED, DISABLING, ENABLING, ENABLED. getEntries returns
 * their list, built once at class load.
 */
package app.ui.toggle;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ToggleState {
    DISABLED,
    DISABLING,
    ENABLING,
    ENABLED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
