package app.cookies

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class ClearCookiesAction(
    private val crashReporter: CookieManagerProvider,
) {
    suspend operator fun invoke() {
        // Suspends until the removal callback resumes the continuation. If getCookieManager() returns
        // null, there is no cookie store to clear, so the continuation is resumed at once.
        suspendCoroutine { continuation ->
            crashReporter.getCookieManager()?.removeAllCookies(CookieRemovalCallback(continuation))
                ?: continuation.resume(Unit)
        }
    }
}
