package app.crm2;

import enumentries.EnumEntryList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Inbox card statuses.
 */
public enum InboxStatus {
    UNREAD,
    NEW,
    COMPLETED;
    
    private static final EnumEntryList ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
