package app.reviews;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * How a review's text is shown. Changing the order changes ordinals, which the switch maps rely
 * on.
 */
public enum TranslationState {
    TRANSLATED,
    ORIGINAL,
    LOADING;

    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
