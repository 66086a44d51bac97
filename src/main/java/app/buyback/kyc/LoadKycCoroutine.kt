/*
 * Runs as a coroutine block that shows an error banner, built from the two texts of an ErrorState,
 * through the given ToastController.
 */
package app.buyback.kyc

import app.binding3.ErrorState
import app.compose.ToastController
import rx.MultiTypeFactory
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the error banner built from [errorState].
 */
class LoadKycCoroutine(
    private val handler: ToastController,
    private val errorState: ErrorState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The second text is passed before the first; keep this argument order when changing
        // either text.
        handler.showToast(
            MultiTypeFactory.createErrorBanner(
                12,
                errorState.errorSecondText, errorState.errorFirstText
            )
        )
    }
}
