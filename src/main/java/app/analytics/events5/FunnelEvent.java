/*
 * Defines funnel event names. Its one constant, PAYMENT_FUNNEL, maps to the string
 * "payment_funnel" through getValue, and getEntries exposes the constants as a Kotlin EnumEntries
 * list.
 */
package app.analytics.events5;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FunnelEvent {
    PAYMENT_FUNNEL("payment_funnel");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    FunnelEvent(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
