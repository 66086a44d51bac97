package app.diagnosis.callbacks

import app.favorites.screen.UiStateUpdate
import ui.dialog.ConfirmationDialogModel as ButtonVariation // Guess: what AppHelpers.showDialogForActivity shows (the producer is lost)
import app.helpers.AppHelpers
import com.jalnerio.features.health.management.diagnosis.controller.DiagnosisActivity

/**
 * Kind 0 expects a ButtonVariation and shows a dialog; any other kind expects a UiStateUpdate. A
 * value of the wrong type throws ClassCastException.
 */
class DiagnosisActivityCallback(private val activity: DiagnosisActivity, private val kind: Int) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val dialogVariation = value as ButtonVariation
                AppHelpers.showDialogForActivity(activity, dialogVariation)
            }
            else -> {
                val update = value as UiStateUpdate
                // The action bar may be absent, in which case title and visibility updates are
                // skipped.
                activity.supportActionBar?.setTitle(update.title)
                if (update.flag) {
                    activity.supportActionBar?.show()
                } else {
                    activity.supportActionBar?.hide()
                }
            }
        }
    }
}
