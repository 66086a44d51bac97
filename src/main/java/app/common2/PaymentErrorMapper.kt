package app.common2

import androidx.appcompat.app.AlertDialog
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.dialog.DialogHost

/**
 * Screen helpers of the payment and account screens (a merged name; only the members the callers
 * use).
 */
object PaymentErrorMapper {

    /**
     * Shows in a dialog on [activity] (the hosting activity) each message the view model posts to
     * its dialog store (DialogHost.showDialog), for as long as the screen [owner] lives. Guess: no
     * caller shows the dialog's form; a plain message with an OK button.
     */
    @JvmStatic
    fun setupServerErrorHandling(owner: LifecycleOwner, viewModel: Any, activity: Context) {
        if (viewModel !is DialogHost) return
        viewModel.hostStore.observe(owner) { message ->
            if (message is CharSequence && message.isNotEmpty()) {
                AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }
}
