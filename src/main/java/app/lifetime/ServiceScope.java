/*
 * Declares the three constants Singleton, Factory and Scoped; getEntries returns an EnumEntries
 * list that is built once from values() when the class loads.
 */
package app.lifetime;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ServiceScope {
    Singleton,
    Factory,
    Scoped;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
