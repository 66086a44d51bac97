package app.buyback.params;

import org.jetbrains.annotations.NotNull;

import app.collections4.ObservableList;
import kotlin.enums.EnumEntriesKt;

public enum OfferResponse {
    ACCEPTED,
    DECLINED;

    @NotNull
    public static ObservableList getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values(), so getEntries returns the same list every time.
     */
    private static final ObservableList ENTRIES = EnumEntriesKt.enumEntries(values());
}
