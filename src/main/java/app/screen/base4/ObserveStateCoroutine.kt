package app.screen.base4

import app.contracts.ServiceCallback
import app.coroutines3.Success as SuccessResult
import app.serialization.LiveDataUtils
import app.gdpr2.PrivacySettings

/**
 * Sends the privacy settings request through the screen's channel and waits for the answer;
 * only a successful answer is passed on to the screen.
 */
internal suspend fun ConsentScreenViewModel.observeStateCoroutine() {
    // Suspends until the request through loadingState yields a result.
    val result = LiveDataUtils.awaitResult(loadingState, PrivacySettings(ServiceCallback(true)))
    // Any other result is dropped without notice.
    if (result is SuccessResult<*>) {
        onSaveSucceeded()
    }
}
