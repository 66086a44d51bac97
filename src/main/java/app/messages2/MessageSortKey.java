package app.messages2;

import app.collections4.ObservableList;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Message sort keys; entries keeps declaration order, MESSAGE before MESSAGE_DATE.
 */
public enum MessageSortKey {
    MESSAGE, MESSAGE_DATE;

    private static final ObservableList<MessageSortKey> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList<MessageSortKey> getEntries() {
        return entries;
    }
}
