package rumsource

/**
 * The SDK platform that produced a RUM view event, with its json name.
 */
enum class ViewEventSource(private val jsonValue: String) {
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
        fun fromJson(jsonString: String): ViewEventSource = values().first { it.jsonValue == jsonString }
    }
}
