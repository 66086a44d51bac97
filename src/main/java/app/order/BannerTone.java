package app.order;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum BannerTone {
    SUCCESS,
    WARNING,
    DANGER,
    DEFAULT;
    /**
     * Filled once at class load; the order matches the constants' declaration order.
     */
    private static final ObservableList entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
