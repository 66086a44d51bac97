/*
 * Defines ten launcher icon choices, each binding a launcher background drawable, a launcher
 * foreground drawable, a home-screen background drawable and a mood string. The first five entries
 * each bring a different home background, and the last five reuse those same five in the same
 * order, so every home background serves exactly two entries. The mood strings all differ, which
 * tells the two entries of a pair apart.
 */
package app.icon3

import androidx.annotation.DrawableRes
import app.navigation6.HomeBackgroundRes
import app.navigation6.LauncherIconRes

/**
 * category is nullable and defaults to ThemeStyle.COLORFUL, and no entry sets it, so every entry
 * is COLORFUL. Because this defaulted parameter comes first, entries pass the others by name.
 */
enum class AppIcon(
    val category: ThemeStyle? = ThemeStyle.COLORFUL,
    @DrawableRes val backgroundColor: Int,
    @DrawableRes val foregroundColor: Int,
    @DrawableRes val homeBackground: Int,
    val mood: String
) {
    /**
     * Declaration order sets ordinal and values() order, and the pairing of home backgrounds
     * follows it.
     */
    PIKACHU(
        backgroundColor = LauncherIconRes.ic_launcher_background_pikachu,
        foregroundColor = LauncherIconRes.ic_launcher_foreground_pikachu,
        homeBackground = HomeBackgroundRes.ic_home_main_inverse_background,
        mood = "MAIN"
    ),
    SONIC(
        backgroundColor = LauncherIconRes.ic_launcher_background_sonic,
        foregroundColor = LauncherIconRes.ic_launcher_foreground_sonic,
        homeBackground = HomeBackgroundRes.ic_home_cornflower_tangora_background,
        mood = "CORNFLOWER"
    ),
    LUIGI(
        backgroundColor = LauncherIconRes.ic_launcher_background_luigi,
        foregroundColor = LauncherIconRes.ic_launcher_foreground_luigi,
        homeBackground = HomeBackgroundRes.ic_home_emerald_bush_background,
        mood = "EMERALD"
    ),
    GALACTICUS(
        backgroundColor = LauncherIconRes.ic_launcher_background_galacticus,
        foregroundColor = LauncherIconRes.ic_launcher_foreground_galacticus,
        homeBackground = HomeBackgroundRes.ic_home_purple_violet_background,
        mood = "PURPLE"
    ),
    KIRBY(
        backgroundColor = LauncherIconRes.ic_launcher_background_kirby,
        foregroundColor = LauncherIconRes.ic_launcher_foreground_kirby,
        homeBackground = HomeBackgroundRes.ic_home_blush_coffee_background,
        mood = "BLUSH"
    ),
    /**
     * Reuses PIKACHU's main-inverse background. Each later entry likewise shares its background
     * with the entry five places earlier, e.g. HULK with LUIGI.
     */
    OSCAR(
        backgroundColor = LauncherIconRes.ic_launcher_background_oscar,
        foregroundColor = LauncherIconRes.ic_launcher_foreground_oscar,
        homeBackground = HomeBackgroundRes.ic_home_main_inverse_background,
        mood = "INVERSE"
    ),
    MEGAMAN(
        backgroundColor = LauncherIconRes.ic_launcher_background_megaman,
        foregroundColor = LauncherIconRes.ic_launcher_foreground_megaman,
        homeBackground = HomeBackgroundRes.ic_home_cornflower_tangora_background,
        mood = "TANGAROA"
    ),
    HULK(
        backgroundColor = LauncherIconRes.ic_launcher_background_hulk,
        foregroundColor = LauncherIconRes.ic_launcher_foreground_hulk,
        homeBackground = HomeBackgroundRes.ic_home_emerald_bush_background,
        mood = "BUSH"
    ),
    WALUIGI(
        backgroundColor = LauncherIconRes.ic_launcher_background_waluigi,
        foregroundColor = LauncherIconRes.ic_launcher_foreground_waluigi,
        homeBackground = HomeBackgroundRes.ic_home_purple_violet_background,
        mood = "VIOLET"
    ),
    AMY(
        backgroundColor = LauncherIconRes.ic_launcher_background_amy,
        foregroundColor = LauncherIconRes.ic_launcher_foreground_amy,
        homeBackground = HomeBackgroundRes.ic_home_blush_coffee_background,
        mood = "COFFEE"
    ),
}
