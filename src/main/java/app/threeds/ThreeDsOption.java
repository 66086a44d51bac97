/*
 * Enumerates four options, each paired with a fixed lowercase string code read through getValue;
 * getEntries returns one shared EnumEntries list.
 */
package app.threeds;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ThreeDsOption {
    NO_THREE_DS("none"),
    THREE_DS_2_WEB_REDIRECTION("web"),
    THREE_DS_2_FRICTIONLESS("frictionless"),
    THREE_DS_2_NATIVE_CHALLENGE("native_challenge");
    
    /**
     * Built once from values(), so the list follows declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    ThreeDsOption(String str) {
        this.value = str;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
