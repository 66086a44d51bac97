package app.launcher;

import kotlin.enums.EnumEntriesKt;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant carries the launcher name string it stands for.
 */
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
     * Built once from values(), so the order follows the declaration order.
     */
    private static final ObservableList entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String launcher;

    AppLauncher(String str) {
        this.launcher = str;
    }

    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }

    @NotNull
    public final String getLauncher() {
        return this.launcher;
    }
}
