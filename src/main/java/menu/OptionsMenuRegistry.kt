package menu

/**
 * The [OptionsMenuHost] of the screen that is started now: set by the host when its screen
 * starts and cleared (null) when it stops.
 */
object OptionsMenuRegistry {
    @JvmStatic
    var current: OptionsMenuHost? = null
}
