package app.order;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

public enum BannerTone {
    SUCCESS,
    WARNING,
    DANGER,
    DEFAULT;
    /**
     * Filled once at class load; the order matches the constants' declaration order.
     */
    private static final ObservableList entries = com.bumptech.glide.d_2.e(values());
    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
