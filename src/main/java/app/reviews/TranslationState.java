/*
 * Three translation states of a review text, with their EnumEntries list built once and returned
 * by getEntries.
 */
package app.reviews;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum TranslationState {
    TRANSLATED,
    ORIGINAL,
    LOADING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
