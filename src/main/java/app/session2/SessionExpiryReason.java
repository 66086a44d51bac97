/*
 * Enum with one constant, EXPIRED_SESSION; getEntries returns a list of its values, built once
 * when the class loads.
 */
package app.session2;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum SessionExpiryReason {
    EXPIRED_SESSION;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
