package app.deeplink3

/**
 * What resolving the link that opened the app gives: a deep link to open ([DeepLink2]), a link
 * whose country differs from the app's ([CountryConflict]), a plain url to show ([FallbackUrl]),
 * or nothing to open ([DeepLinkNotFound]).
 */
sealed class DeepLinkResult
