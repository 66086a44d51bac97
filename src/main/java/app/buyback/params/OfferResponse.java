package app.buyback.params;

import org.jetbrains.annotations.NotNull;

import app.collections4.ObservableList;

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
    private static final ObservableList ENTRIES = com.bumptech.glide.d_2.e(values());
}
