package rumsource

/**
 * The SDK platform that produced a RUM action event, with its json name.
 */
enum class ActionEventSource(private val jsonValue: String) {
    ANDROID("android"),
    IOS("ios"),
    BROWSER("browser"),
    FLUTTER("flutter"),
    REACT_NATIVE("react-native"),
    ROKU("roku"),
    UNITY("unity"),
    KOTLIN_MULTIPLATFORM("kotlin-multiplatform"),
    ;

    companion object {
        /**
         * @throws NoSuchElementException when no source has this json name.
         */
        @JvmStatic
        fun fromJson(jsonString: String): ActionEventSource = values().first { it.jsonValue == jsonString }
    }
}
