package app.deeplink

/**
 * Turns an in-app link into the screens it opens (app.soldator.DeepLinkRouter, which the
 * registration of another version binds to this name: app/di15 KoinModuleBlock kind 21); written from
 * its implementation's overrides.
 */
interface DeepLinkHandler {
    /**
     * The direction of [url]: a web page for an http(s) link (the experimental web view when
     * [allowTalviNo]), else the Intent of the screen the app link names.
     */
    suspend fun resolveUrl(url: String, allowTalviNo: Boolean): Any?

    /**
     * The Intents to start for [link], in order (home under a screen that is not opened on its
     * own; home alone when the link opens nothing).
     */
    suspend fun collectIntents(link: String, shouldOverrideWithBrileBexToFeed: Boolean, allowTalviNo: Boolean): IntentList
}
