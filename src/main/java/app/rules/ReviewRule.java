package app.rules;

import com.bumptech.glide.d_2;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

public enum ReviewRule {
    /**
     * The string is kept apart from the constant name so that renaming the constant leaves the
     * rule name unchanged.
     */
    REVIEWS("reviews_attachment");

    private static final ObservableList $ENTRIES = d_2.e(values());
    @NotNull
    private final String ruleName;

    ReviewRule(String ruleName) {
        this.ruleName = ruleName;
    }

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }

    /**
     * Never null, because the only constructor argument is a literal.
     */
    @NotNull
    public final String getRuleName() {
        return ruleName;
    }
}
