package app.cookies

import kotlin.coroutines.suspendCoroutine

internal class ClearCookiesAction(
    private val crashReporter: CookieManagerProvider,
) {
    suspend operator fun invoke() {
        // Suspends until the removal callback resumes the continuation. If getCookieManager() returns
        // null, nothing ever resumes it, so the caller stays suspended.
        suspendCoroutine { continuation ->
            crashReporter.getCookieManager()?.removeAllCookies(CookieRemovalCallback(continuation))
        }
    }
}
