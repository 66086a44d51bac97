package app.session3;

import com.bumptech.glide.d_2;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

/**
 * Three token states; the entries list follows declaration order SET, UNSET, EXPIRED.
 */
public enum TokenState {
    SET,
    UNSET,
    EXPIRED;
    private static final ObservableList entries = d_2.e(values());
    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
