/*
 * Three input features. getEntries returns a list built once at class load from values(), in
 * declaration order.
 */
package app.permissions;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum InputFeature {
    TOUCH_INPUT,
    MULTIPLE_TOUCH_INPUT,
    CRACKS;
    
    private static final EnumEntries entries;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
