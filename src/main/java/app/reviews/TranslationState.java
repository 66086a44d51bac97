package app.reviews;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

/**
 * How a review's text is shown. Changing the order changes ordinals, which the switch maps rely
 * on.
 */
public enum TranslationState {
    TRANSLATED,
    ORIGINAL,
    LOADING;

    private static final ObservableList $ENTRIES = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
