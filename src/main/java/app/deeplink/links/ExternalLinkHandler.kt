package app.deeplink.links

/**
 * Holds a deep link that reached the app from outside the launch intent (such as an attribution
 * deep link); the link resolver opens it before the intent's own link. Null while there is none.
 */
class ExternalLinkHandler {

    @Volatile
    private var externalDeepLink: String? = null

    fun getExternalDeepLink(): String? = externalDeepLink
}
