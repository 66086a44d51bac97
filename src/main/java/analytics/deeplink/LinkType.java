/*
 * Enumerates two link kinds, deep link and universal link, and exposes the constants through a
 * Kotlin EnumEntries list built once.
 */
package analytics.deeplink;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum LinkType {
    DEEPLINK,
    UNIVERSAL_LINK;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
