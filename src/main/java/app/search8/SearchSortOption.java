package app.search8;

import com.bumptech.glide.d_2;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

/**
 * Direct or indirect option.
 */
public enum SearchSortOption {

    DIRECT,

    INDIRECT;

    /**
     * Created once at class initialisation; getEntries hands out this one object every time.
     */
    private static final ObservableList $ENTRIES = d_2.e(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
