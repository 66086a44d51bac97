/*
 * Enumerates six rollout property keys, each tied to a fixed snake_case string that getKey
 * returns.
 */
package app.rollout;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RolloutKey {
    MARKET_CODE("market_code"),
    MARKET_LANGUAGE("market_language"),
    USER_ID("user_id"),
    PLATFORM_VERSION("platform_version"),
    IS_BACK_MAKER("is_back_maker"),
    VISITOR_ID("visitor_id");

    /**
     * Built once from values(), so getEntries returns the same list of constants, in declaration
     * order, on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String key;

    RolloutKey(String key) {
        this.key = key;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }
}
