package app.cookies

import kotlin.coroutines.suspendCoroutine

internal class ClearCookiesAction(
    private val crashReporter: CrashReporter,
) {
    suspend operator fun invoke() {
        // Suspends until the removal callback resumes the continuation. If cookieManager() returns
        // null, nothing ever resumes it, so the caller stays suspended.
        suspendCoroutine { continuation ->
            crashReporter.cookieManager()?.removeAllCookies(CookieRemovalCallback(continuation))
        }
    }
}
