/*
 * Enumerates auth schemes, of which OAUTH2 is the only one; getEntries returns an EnumEntries list
 * built once.
 */
package app.session3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum AuthScheme {
    OAUTH2;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
