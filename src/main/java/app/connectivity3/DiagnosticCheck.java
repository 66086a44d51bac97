/*
 * Two diagnostic check kinds; getEntries returns one Kotlin EnumEntries list, built once from
 * values() when the class loads.
 */
package app.connectivity3;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DiagnosticCheck {
    PERMISSION,
    TEST;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
