package app.messages2;

import app.collections4.ObservableList;

import com.bumptech.glide.d_2;

import org.jetbrains.annotations.NotNull;

/**
 * Message sort keys; entries keeps declaration order, MESSAGE before MESSAGE_DATE.
 */
public enum MessageSortKey {
    MESSAGE, MESSAGE_DATE;

    private static final ObservableList<MessageSortKey> entries = d_2.e(values());

    @NotNull
    public static ObservableList<MessageSortKey> getEntries() {
        return entries;
    }
}
