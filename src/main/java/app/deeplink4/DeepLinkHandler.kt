package app.deeplink4

import app.deeplink3.DeepLinkResult

/**
 * Checks a converted deep link against the app's market before it opens ([DeepLinkResolver]).
 */
interface DeepLinkHandler {
    /**
     * [deeplink] is the in-app link, [locale] the path of the web link it came from (null when
     * there is none).
     */
    suspend fun resolveDeepLink(deeplink: String, locale: String?): DeepLinkResult
}
