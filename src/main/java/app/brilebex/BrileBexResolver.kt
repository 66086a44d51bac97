/*
 * Follows a URI's redirect chain on the IO dispatcher and returns the deepest hop that the mapper
 * turns into a deep link, or null.
 */
package app.brilebex

import app.deeplink2.BrileBexMapper
import com.jalnerio.core.shared.rules.brilebex.NotABrileBexException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BrileBexResolver() {

    suspend fun resolveBrileBex(
        uri: String,
        deeplinkMapper: BrileBexMapper
    ): String? {
        val ref: ArrayList<RedirectionURL> = arrayListOf(RedirectionURL(uri, statusCode = 0))

        val redirectResult = withContext(Dispatchers.IO) {
            FollowRedirectsCoroutine(redirectionURLs = ref).invoke()
        }

        // Reversed so the last hop wins; the seeded uri is tried last, and a NotABrileBexException
        // only skips that hop.
        return redirectResult?.reversed()?.firstOrNull {
            try {
                deeplinkMapper.toDeepLink(it.url) != null
            } catch (e: NotABrileBexException) {
                false
            }
        }?.url
    }
}
