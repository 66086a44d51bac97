/*
 * Gives each of the four sort criteria a fixed lowercase string, read through getValue, and lists
 * them through getEntries in declaration order: POPULAR, HISTORIC, DIRECT, INDIRECT.
 */
package app.analytics8;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum SortCriterion {

    POPULAR("popular"),
    HISTORIC("historic"),
    DIRECT("direct"),
    INDIRECT("indirect");

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    public final @NotNull String getValue() {
        return this.value;
    }
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final @NotNull String value;

    SortCriterion(final String value) {
        this.value = value;
    }
}
