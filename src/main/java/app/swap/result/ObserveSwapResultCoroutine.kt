/*
 * Returns a suspending block that does nothing until it is run in a CoroutineScope. When run, it
 * shows the failure animation dialog, waits for how the dialog closed, and then runs the matching
 * callback. Only a Success result whose data is a cancel or dismiss state triggers anything, and
 * any other result is ignored.
 */
package app.swap.result

import app.callbacks.PresenterHost
import app.input.InputEvent as SwapFailureResultData
import search.SearchCache as SwapResultCache
import app.coroutines3.Success as SuccessResult
import app.dialog2.RetryState as DialogCancelled
import app.dialog2.DismissResult as DialogDismissed
import app.dialog2.FailureDialogContent
import dialog3.FailureAnimationWrapper
import kotlinx.coroutines.CoroutineScope

// Shows the failure dialog and reacts to how the user closed it.
fun PresenterHost.observeSwapResult(dialogState: FailureDialogContent, onCancelled: () -> Unit, onDismissed: () -> Unit, swapResultCache: SwapResultCache, swapResultData: SwapFailureResultData): suspend CoroutineScope.() -> Unit = {
        val result = this@observeSwapResult.awaitResult(
            FailureAnimationWrapper(dialogState)
        )
        if (result is SuccessResult<*>) {
                when(result.data) {
                    is DialogCancelled -> onCancelled()
                    is DialogDismissed -> {
                        onDismissed()
                        // On dismissal the failure data is cached before the host restores its
                        // instance with a null result, the same order that storeResult uses on the
                        // success path.
                        swapResultCache.put(swapResultData)
                        this@observeSwapResult.restoreInstance(this@observeSwapResult.viewModelStore2, null)
                    }
                }
        }
}
