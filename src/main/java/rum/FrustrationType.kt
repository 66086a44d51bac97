package rum

/**
 * A frustration signal of a RUM action, with its json name.
 */
enum class FrustrationType(private val jsonValue: String) {
    RAGE_CLICK("rage_click"),
    DEAD_CLICK("dead_click"),
    ERROR_CLICK("error_click"),
    RAGE_TAP("rage_tap"),
    ERROR_TAP("error_tap"),
    ;

    companion object {
        /**
         * @throws NoSuchElementException when no type has this json name.
         */
        @JvmStatic
        fun fromJson(jsonString: String): FrustrationType = values().first { it.jsonValue == jsonString }
    }
}
