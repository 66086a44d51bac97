package app.crm2;

import enumentries.EnumEntryList;

import org.jetbrains.annotations.NotNull;

/**
 * Inbox card statuses.
 */
public enum InboxStatus {
    UNREAD,
    NEW,
    COMPLETED;
    
    private static final EnumEntryList ENTRIES = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
