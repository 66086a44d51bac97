/*
 * Reacts to values pushed into one shared callback type, choosing the reaction by the integer tag
 * fixed when the consumer is built. Each tag expects its own value type and casts without a check,
 * so a value of the wrong type throws ClassCastException. The reactions update the dialog's
 * presenter, its action button, a loading dialog, popups, field errors, focus and co-branding
 * display, all through the dialog's binding and presenter.
 */
package cyvotec

import android.os.Handler
import android.os.Looper
import android.view.View
import com.jalnerio.design.system.dialog.alert.loading.LoadingDialog
import com.jalnerio.payment.ui.creditcard.ui.CyvoTec
import app.payment.card.CardField
import app.payment.card.CardInputField
import app.payment.card.CoBrandingIcon
import app.payment.card.CoBrandingItems
import app.payment.card.CoBrandingState
import app.payment.card.ExpiryDateField
import app.payment.card.FieldInputEvent
import app.payment.card.ValidationError
import app.payment.card.ValidationState
import dialogtasks.FragmentDialogTask
import app.resources10.StringResourceIds
import app.popup.Edge
import popuputils.PopupUtils
import androidx.core.os.bundleOf

/**
 * Observers and input callbacks of [CyvoTec], selected by [tag].
 */
public class CyvoTecConsumer(
    @JvmField val dialog: CyvoTec,
    @JvmField val tag: Int,
) : (Any?) -> Unit {

    /**
     * Tags 0 to 6 each have their own branch, and any other tag, including a negative one, is
     * treated as a co-branding state.
     */
    override fun invoke(value: Any?) {
        when (tag) {
            0 -> {
                val cardNumber = value as String
                // Card number text arrives here as a plain String and is reported as input on
                // CardField.NUMBER, the same event type the text watcher sends.
                dialog.presenter.onFieldInput(FieldInputEvent(cardNumber, CardField.NUMBER))
            }
            1 -> {
                val enabled = value as Boolean
                dialog.actionButton.isEnabled = enabled
            }
            2 -> {
                val isLoading = value as Boolean
                val activity = dialog.requireActivity()
                // True shows a new LoadingDialog under the tag LOADING_DIALOG, titled with the
                // resolved loading string. False does not touch that dialog directly and instead
                // posts a FragmentDialogTask.
                if (isLoading) {
                    val title = dialog.getString(StringResourceIds.payment_methods_modale_credit_card_loading)
                    val loadingDialog = LoadingDialog()
                    loadingDialog.arguments = bundleOf(Pair("ARGUMENT_TITLE_ID", title))
                    loadingDialog.show(activity.supportFragmentManager, "LOADING_DIALOG")
                } else {
                    val supportFragmentManager = activity.supportFragmentManager
                    // Handler.post defers the task to a later pass of the main loop instead of
                    // running it inside this callback.
                    Handler(Looper.getMainLooper()).post(FragmentDialogTask(supportFragmentManager, true, 0))
                }
            }
            3 -> {
                dialog.dismiss()
            }
            4 -> {
                val message = value as String
                val view = dialog.cachedView
                // When the dialog has no cached view, the message is dropped and no popup is
                // shown.
                if (view != null) {
                    val activity = dialog.requireActivity()
                    PopupUtils.showPopup(view, message, Edge.TOP, activity)
                }
            }
            5 -> {
                val state = value as ValidationState
                val binding = dialog.binding
                CyvoTec.showFieldError(binding.nameInput, state.nameError)
                val cardNumberError = state.cardNumberError
                // Only a ValidationError whose isVisible is true passes its message to the card
                // input. A hidden error, an error of another type, or null all clear the error
                // with null.
                var validationError: ValidationError? = cardNumberError as? ValidationError
                var errorMessage: String? = null
                if (validationError != null) {
                    if (!validationError.isVisible) {
                        validationError = null
                    }
                    if (validationError != null) {
                        errorMessage = validationError.message
                    }
                }
                binding.cardInput.setErrorMessage(errorMessage)
                CyvoTec.showFieldError(binding.expiryDateInput, state.dateError)
                CyvoTec.showFieldError(binding.cvcInput, state.cvcError)
            }
            6 -> {
                val field = value as CardInputField
                val binding = dialog.binding
                // Only the number and expiry date fields move focus, each to its own view's
                // nextFocusDownId. Any other field leaves focus where it is.
                var nextFocusId: Int? = null
                if (field == CardField.NUMBER) {
                    nextFocusId = binding.cardInput.nextFocusDownId
                } else if (field == ExpiryDateField.DATE) {
                    nextFocusId = binding.expiryDateInputTxt.nextFocusDownId
                }
                if (nextFocusId != null) {
                    dialog.requireView().findViewById<View>(nextFocusId).requestFocus()
                }
            }
            else -> {
                // CoBrandingIcon hides the co-branding input and sets its icon as the card input's
                // trailing icon. CoBrandingItems shows the input with its items and clears that
                // icon. Any other state changes nothing, because this when is a statement.
                val state = value as CoBrandingState
                when (state) {
                    is CoBrandingIcon -> {
                        dialog.binding.coBrandingInput.visibility = View.GONE
                        dialog.binding.cardInput.setTrailingIcon(state.icon)
                    }
                    is CoBrandingItems -> {
                        dialog.binding.coBrandingInput.visibility = View.VISIBLE
                        dialog.binding.cardInput.setTrailingIcon(null)
                        dialog.binding.coBrandingInput.setItems(state.items)
                    }
                }
            }
        }
    }
}
