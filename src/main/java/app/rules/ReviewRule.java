/*
 * Defines a single constant, REVIEWS, paired with the string "reviews_attachment", which
 * getRuleName returns; getEntries returns an EnumEntries list built once from values().
 */
package app.rules;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ReviewRule {
    REVIEWS("reviews_attachment");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String ruleName;

    ReviewRule(String ruleName) {
        this.ruleName = ruleName;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRuleName() {
        return ruleName;
    }
}
