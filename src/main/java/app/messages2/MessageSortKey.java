/*
 * Two sort keys, MESSAGE and MESSAGE_DATE, whose entries list is built once from values() and
 * returned by getEntries.
 */
package app.messages2;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MessageSortKey {
    MESSAGE, MESSAGE_DATE;

    private static final EnumEntries<MessageSortKey> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MessageSortKey> getEntries() {
        return entries;
    }
}
