package analytics.deeplink;

import kotlin.enums.EnumEntriesKt;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

/**
 * Two ways an incoming link can arrive; entries exposes the constants in declaration order.
 */
public enum LinkType {
    DEEPLINK,
    UNIVERSAL_LINK;

    private static final ObservableList entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
