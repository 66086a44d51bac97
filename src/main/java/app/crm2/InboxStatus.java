/*
 * Three inbox states, UNREAD, NEW and COMPLETED; getEntries returns them in declaration order from
 * a list built once.
 */
package app.crm2;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum InboxStatus {
    UNREAD,
    NEW,
    COMPLETED;
    
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
