package rx

// [kind] selects which behaviour the shared methods have for this instance.
// The library roles R8 merged in (LibraryMultiTypeFactoryRoles) and the holder/differ roles no file
// uses (LostMultiTypeFactory) live in kept-out parts of this class (outside the build).
class MultiTypeFactory(
    private val kind: Int,
) {

    companion object {
        /** The error banner a view model hands to its toast callback: the message as title. */
        @JvmStatic
        fun createErrorBanner(message: String): app.ui.feedback.BmToastData =
            app.ui.feedback.BmToastData(title = message, text = "", type = app.ui.feedback.Status2.ERROR)
    }
}
