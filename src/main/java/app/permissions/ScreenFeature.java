/*
 * Single-constant enum. getEntries returns a list built once at class load from values(), so it
 * holds exactly SCREEN.
 */
package app.permissions;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ScreenFeature {
    SCREEN;
    
    private static final EnumEntries entries;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
