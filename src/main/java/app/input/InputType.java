/*
 * Two input kinds; entries wraps values() once at class load and getEntries returns that cached
 * list.
 */
package app.input;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum InputType {
    TOUCH_INPUT,
    CRACKS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
