/*
 * Runs one of two actions on DiagnosticResultActivity through a single function-typed object,
 * choosing the action by the case index fixed at construction.
 */
package app.diagnostic.result

import androidx.lifecycle.lifecycleScope
import app.dialog.model.ConfirmationDialogModel
import app.helpers.AppHelpers
import com.jalnerio.features.diagnostic.result.ui.DiagnosticResultActivity
import kotlinx.coroutines.launch

class DiagnosticResultConsumer(
    private val activity: DiagnosticResultActivity,
    private val caseIndex: Int,
) : Function1<Any, Unit> {

    /**
     * Case 0 ignores value and requests an app review inside the activity's lifecycle scope, so
     * the request is cancelled if the activity is destroyed. Any other index needs value to be a
     * ConfirmationDialogModel, or the cast throws.
     */
    override fun invoke(value: Any) {
        when (caseIndex) {
            0 -> activity.lifecycleScope.launch {
                activity.appReviewHandler.requestReview(
                    activity = activity,
                    viewModel = activity.viewModel,
                )
            }

            else -> AppHelpers.showDialogForActivity(activity, value as ConfirmationDialogModel)
        }
    }
}
