/*
 * Follows HTTP redirects one at a time with HEAD requests and appends each hop to the list it was
 * given, which is the caller's own list. Each pass requests the URL of the last entry. A 3xx
 * response with a Location header adds the resolved target and loops again unless that target was
 * already listed. Any other response adds one final entry and stops. The chain is logged and
 * returned, but an IOException or an unexpected Throwable yields null.
 */
package app.brilebex

import app.deeplink3.DeepLinkLogAction
import app.deeplink3.DeepLinkLogger
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

class FollowRedirectsCoroutine(private val redirectionURLs: ArrayList<RedirectionURL>) {

    suspend operator fun invoke(): ArrayList<RedirectionURL>? {
        var unresolvedRedirect = true
        return try {
            // Automatic redirects are switched off so every 3xx comes back here and can be
            // recorded as its own hop.
            val service =
                OkHttpClient.Builder().followRedirects(false).build()

            while (unresolvedRedirect) {
                val request = buildRequest(redirectionURLs.last().url)
                unresolvedRedirect = false
                val response = service.newCall(request).execute()

                when (response.code) {
                    // redirect statuses: follow the Location header
                    300,
                    301,
                    302,
                    303,
                    307,
                    308
                    -> {
                        response.header("location")?.let {
                            // Relative Location values such as a bare path are resolved against
                            // the URL just requested; if resolving yields null the raw header text
                            // is kept.
                            val next = response.request.url.resolve(it)?.toString() ?: it
                            // A target already in the list is still appended but ends the loop, so
                            // A to B to A stops after three entries; a 3xx without Location adds
                            // nothing and also ends it.
                            val seen = redirectionURLs.any { r -> r.url == next }
                            redirectionURLs.add(RedirectionURL(next, response.code))
                            unresolvedRedirect = !seen
                        }
                    }
                    else -> {
                        if (response.isSuccessful) {
                            redirectionURLs.add(
                                RedirectionURL(
                                    url = response.request.url.toString(),
                                    statusCode = response.code
                                )
                            )
                        } else {
                            // For a status that is neither a redirect nor successful, the response
                            // message, not a URL, is stored in the url field.
                            redirectionURLs.add(
                                RedirectionURL(
                                    url = response.message,
                                    statusCode = response.code
                                )
                            )
                        }
                    }
                }
                response.close()
            }

            DeepLinkLogger.warn("Universal link needed redirection") { DeepLinkLogAction(redirectionURLs, 0)(this) }
            return redirectionURLs
        } catch (e: IOException) {
            DeepLinkLogger.error("IOException on opening connection", e)
            null
        } catch (e: IllegalArgumentException) {
            DeepLinkLogger.warn("Universal link needed redirection") { DeepLinkLogAction(redirectionURLs, 0)(this) }
            return redirectionURLs
        } catch (e: Throwable) {
            DeepLinkLogger.warn("unexpected error occurred while redirecting universal link") { DeepLinkLogAction(redirectionURLs, 1)(this) }
            null
        }
    }

    private fun buildRequest(brileBex: String) = Request.Builder().apply {
        url(brileBex)
        method("HEAD", null)
    }.build()
}
