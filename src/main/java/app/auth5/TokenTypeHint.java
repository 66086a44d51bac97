package app.auth5;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Token type hints.
 */

public enum TokenTypeHint {

    /**
     * The token is an access token.
     */
    ACCESS_TOKEN,

    /**
     * The token is a refresh token.
     */
    REFRESH_TOKEN;

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }


    /**
     * The list is built once from values() during class initialization. getEntries always returns
     * this same instance.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


}
