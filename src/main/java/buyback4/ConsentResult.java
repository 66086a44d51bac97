package buyback4;

import enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

/**
 * The two possible outcomes of a consent prompt.
 */
public enum ConsentResult {
    ACCEPTED,
    REFUSED;

    private static final EnumEntries $ENTRIES = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
