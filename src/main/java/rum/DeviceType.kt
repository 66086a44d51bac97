package rum

/**
 * Kind of device a RUM event was recorded on, with its json name.
 */
enum class DeviceType(private val jsonValue: String) {
    MOBILE("mobile"),
    DESKTOP("desktop"),
    TABLET("tablet"),
    TV("tv"),
    GAMING_CONSOLE("gaming_console"),
    BOT("bot"),
    OTHER("other"),
    ;

    companion object {
        /**
         * @throws NoSuchElementException when no type has this json name.
         */
        @JvmStatic
        fun fromJson(jsonString: String): DeviceType = values().first { it.jsonValue == jsonString }
    }
}
