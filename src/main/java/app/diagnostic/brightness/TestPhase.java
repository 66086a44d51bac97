/*
 * Lists the phases in declaration order and exposes them as Kotlin EnumEntries.
 */
package app.diagnostic.brightness;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum TestPhase {

    PERMISSION,
    INTRO,
    RUNNING,
    DECLARATIVE;

    /**
     * This is built once from values(), so getEntries returns the same object on every call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
