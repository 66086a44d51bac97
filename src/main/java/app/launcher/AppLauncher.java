/*
 * Enumerates ten launcher variants, each bound to a fixed launcher string that getLauncher
 * returns. getEntries exposes all of the constants as an EnumEntries list.
 */
package app.launcher;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum AppLauncher {
    PIKACHU("MAIN.Launcher"),
    SONIC("CORNFLOWER.Launcher"),
    LUIGI("EMERALD.Launcher"),
    GALACTICUS("PURPLE.Launcher"),
    KIRBY("BLUSH.Launcher"),
    OSCAR("INVERSE.Launcher"),
    MEGAMAN("TANGAROA.Launcher"),
    HULK("BUSH.Launcher"),
    WALUIGI("VIOLET.Launcher"),
    AMY("COFFEE.Launcher");

    /**
     * The list is built once at class load from values(), so getEntries returns the same list on
     * every call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String launcher;

    AppLauncher(String str) {
        this.launcher = str;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    @NotNull
    public final String getLauncher() {
        return this.launcher;
    }
}
