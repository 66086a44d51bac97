/*
 * Gets a ChromeStarterNavigation handler from Koin with the destination label parsed as a Uri,
 * then waits for its result through the view model state. The outcome either returns to the last
 * screen or opens the intercepted intent uri.
 */
package app.webview3

import android.net.Uri
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import app.labels.Labeled
import app.logging.ext.logMessage
import app.nav.context.EventHandler
import app.coroutines3.NoopAction
import app.coroutines3.Success as SuccessResult
import app.payment.nav.ChromeStarterNavigation
import app.payment.nav.DeeplinkIntercepted
import app.payment.nav.CancelledNavigation as DeeplinkNotIntercepted
import app.serialization.LiveDataUtils

internal suspend fun PaymentRedirectViewModel.handleIntentUri(
    destination: Labeled,
) {
    val navigationHandler: EventHandler = GlobalContext.get().get<ChromeStarterNavigation> {
        parametersOf(Uri.parse(destination.label))
    }

    val result = LiveDataUtils.awaitResult(
        state,
        navigationHandler,
    )
    // A no-op result and a deeplink that was not intercepted both return to the last screen with
    // no call to action.
    if (result is NoopAction) {
        redirectToLastScreen(null)
    }
    if (result is SuccessResult<*>) {
        when (val outcome = result.data) {
            is DeeplinkNotIntercepted -> redirectToLastScreen(null)
            is DeeplinkIntercepted -> {
                val uri = outcome.uri
                if (uri != null) {
                    openIntentUri(uri)
                } else {
                    // An intercepted deeplink without a uri is only logged, and no navigation
                    // follows.
                    logger.logMessage(log = "Webview - New intent uri is null")
                }
            }
        }
    }
}
