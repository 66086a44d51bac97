package app.diagnosis.callbacks

import dialog.DialogData
import event.SingleUseEvent
import uistate.UiState
import ui.dialog.ConfirmationDialogModel as ButtonVariation
import app.helpers.AppHelpers
import com.jalnerio.features.health.management.diagnosis.controller.DiagnosisActivity

/**
 * Kind 0 expects DiagnosisViewModel's dialog event and shows its dialog once; any other kind
 * expects the host's UiState. A value of the wrong type throws ClassCastException.
 */
class DiagnosisActivityCallback(private val activity: DiagnosisActivity, private val kind: Int) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // An event already handled shows nothing again.
                val dialog = (value as SingleUseEvent<*>).consume() as DialogData? ?: return
                val dialogVariation = ButtonVariation(
                    dialog.title,
                    dialog.text,
                    dialog.positiveButton,
                    dialog.negativeButton,
                    dialog.positiveAction,
                    dialog.negativeAction,
                )
                AppHelpers.showDialogForActivity(activity, dialogVariation)
            }
            else -> {
                val update = value as UiState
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
