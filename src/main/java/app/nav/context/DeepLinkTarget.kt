package app.nav.context

/**
 * Deep link destination described by a URL, with auth and external flags.
 */
interface DeepLinkTarget : EventHandler {
    /** Whether the link may be opened in the in-app browser. */
    val isBrowsable: Boolean

    val url: String

    val isAuthRequired: Boolean

    val isExternal: Boolean
}
