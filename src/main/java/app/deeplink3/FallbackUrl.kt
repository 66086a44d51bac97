/*
 * Deep-link result carrying one URL string, compared and copied by value.
 */
package app.deeplink3

data class FallbackUrl(val url: String) : DeepLinkResult()
