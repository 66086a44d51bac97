/*
 * Names the two input widget styles, each with a string read through getLabel rather than getValue
 * as in the sibling enums. getEntries returns both in declaration order.
 */
package app.analytics8;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InputWidgetStyle {
    THREE_DOTS("three_dots"),
    NUMBER_PICKER("number_picker");

    private static final EnumEntries ENTRIES;

    @NotNull
    private final String label;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    InputWidgetStyle(String label) {
        this.label = label;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }
}
