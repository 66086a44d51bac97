package app.swap.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks.PresenterHost
import app.dialog2.FailureDialogContent
import app.input.InputEvent
import kotlinx.coroutines.launch
import search.SearchCache

/**
 * Shows a test's failure dialog ([params]) in the view model's scope and reacts to the choice, as
 * [observeSwapResult] does: retry runs [onRetryClicked] only; the other choice runs
 * [onNextClicked], stores [result] in [context] and closes the screen.
 */
fun <T> T.showTestResult(
    params: FailureDialogContent,
    result: InputEvent,
    context: SearchCache,
    onNextClicked: () -> Unit,
    onRetryClicked: () -> Unit,
) where T : ViewModel, T : PresenterHost {
    viewModelScope.launch(block = observeSwapResult(params, onRetryClicked, onNextClicked, context, result))
}
