package app.deeplink3

/**
 * No deep link to open: the launcher goes on to its usual first screen.
 */
object DeepLinkNotFound : DeepLinkResult()
