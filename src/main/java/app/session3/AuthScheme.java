package app.session3;

import com.bumptech.glide.d_2;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

public enum AuthScheme {
    OAUTH2;
    /**
     * Built once when the enum class loads, so every caller shares the same list of constants.
     */
    private static final ObservableList entries = d_2.e(values());
    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
