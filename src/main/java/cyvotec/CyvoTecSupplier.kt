/*
 * Produces values on demand for the dialog and returns them as Any for the caller to cast,
 * choosing what to build by the integer tag given at construction. One tag binds the credit card
 * form by looking up each required child view under the form root and wrapping them in
 * CreditCardFormViews. Other tags fetch the action button, bundle the navigation values as Koin
 * parameters, forward card number focus loss or a next click to the presenter, or read the
 * navigation params from the fragment arguments. Tag 0 calls requireView, which throws until the
 * dialog has a view.
 */
package cyvotec

import android.os.Parcelable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalnerio.design.system.widget.InfoBlockView
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.textfield.TextInputLayout
import com.jalnerio.design.system.widget.textfield.creditcard.CreditCardCoBrandingTextInputLayout
import com.jalnerio.design.system.widget.textfield.creditcard.CreditCardInputLayout
import com.jalnerio.payment.ui.creditcard.ui.CyvoTec
import org.koin.core.parameter.parametersOf
import com.google.android.material.textfield.TextInputEditText
import creditcardbinding.CreditCardFormViews
import app.payment.card.CardField
import app.payment.ids.PaymentCardIds
import app.navigation3.CreditCardListParams
import viewutils.ViewUtils as ViewLookup
import androidx.core.os.BundleCompat

/**
 * Lazy initializers and callbacks of [CyvoTec], selected by [tag].
 */
public class CyvoTecSupplier(
    @JvmField val dialog: CyvoTec,
    @JvmField val tag: Int,
) : () -> Any {

    /**
     * Tags 0 to 4 have their own branches and every other tag reads navigation params. The
     * callback tags return Unit so that every branch fits the () -> Any type.
     */
    override fun invoke(): Any {
        when (tag) {
            0 -> {
                // The form root is found by id under the dialog's view, and every later lookup
                // searches beneath that root.
                val rootView = dialog.requireView().findViewById<View>(PaymentCardIds.creditCardForm)
                val cardInputId = PaymentCardIds.cardInput
                // Views are checked in a fixed order, and the first one missing throws
                // NullPointerException naming its resource id. So a layout missing both the card
                // input and the name text reports only the card input.
                val creditCardInputLayout = ViewLookup.findChildViewById(rootView, cardInputId) as CreditCardInputLayout?
                if (creditCardInputLayout != null) {
                    val coBrandingInputId = PaymentCardIds.coBrandingInput
                    val creditCardCoBrandingTextInputLayout = ViewLookup.findChildViewById(rootView, coBrandingInputId) as CreditCardCoBrandingTextInputLayout?
                    if (creditCardCoBrandingTextInputLayout != null) {
                        // The root is cast to ConstraintLayout without a check, so a root of any
                        // other type throws ClassCastException here.
                        val constraintLayout = rootView as ConstraintLayout
                        val cvcInputId = PaymentCardIds.cvcInput
                        val cvcInputLayout = ViewLookup.findChildViewById(rootView, cvcInputId) as TextInputLayout?
                        if (cvcInputLayout != null) {
                            val cvcInputTxtId = PaymentCardIds.cvcInputTxt
                            val cvcInputText = ViewLookup.findChildViewById(rootView, cvcInputTxtId) as TextInputEditText?
                            if (cvcInputText != null) {
                                val errorInfoBlockId = PaymentCardIds.errorInfoBlock
                                val infoBlockView = ViewLookup.findChildViewById(rootView, errorInfoBlockId) as InfoBlockView?
                                if (infoBlockView != null) {
                                    val expiryDateInputId = PaymentCardIds.expiryDateInput
                                    val expiryDateInputLayout = ViewLookup.findChildViewById(rootView, expiryDateInputId) as TextInputLayout?
                                    if (expiryDateInputLayout != null) {
                                        val expiryDateInputTxtId = PaymentCardIds.expiryDateInputTxt
                                        val expiryDateInputText = ViewLookup.findChildViewById(rootView, expiryDateInputTxtId) as TextInputEditText?
                                        if (expiryDateInputText != null) {
                                            val nameInputId = PaymentCardIds.nameInput
                                            val nameInputLayout = ViewLookup.findChildViewById(rootView, nameInputId) as TextInputLayout?
                                            if (nameInputLayout != null) {
                                                val nameInputTxtId = PaymentCardIds.nameInputTxt
                                                val nameInputText = ViewLookup.findChildViewById(rootView, nameInputTxtId) as TextInputEditText?
                                                if (nameInputText != null) {
                                                    // Reaching this line means all nine child views were
                                                    // found; the form root is passed first, ahead of
                                                    // them.
                                                    val formViews = CreditCardFormViews(constraintLayout, creditCardInputLayout, creditCardCoBrandingTextInputLayout, cvcInputLayout, cvcInputText, infoBlockView, expiryDateInputLayout, expiryDateInputText, nameInputLayout, nameInputText)
                                                    return formViews
                                                }
                                                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(nameInputTxtId))
                                            } else {
                                                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(nameInputId))
                                            }
                                        } else {
                                            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(expiryDateInputTxtId))
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(expiryDateInputId))
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(errorInfoBlockId))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(cvcInputTxtId))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(cvcInputId))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(coBrandingInputId))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(cardInputId))
                }
            }
            1 -> {
                // The button is taken as the first child of the actions container. An empty
                // container makes getChildAt return null, and the cast to a non-null
                // RevolveButtonView then throws.
                return dialog.actionsContainer.getChildAt(0) as RevolveButtonView
            }
            2 -> {
                // The four navigation values are wrapped in this order. Any receiving code that
                // reads them by index depends on that order.
                return parametersOf(
                    dialog.navigationParams.creditCards,
                    dialog.navigationParams.request,
                    dialog.navigationParams.coupon,
                    dialog.navigationParams.psp,
                )
            }
            3 -> {
                // Runs the same focus-loss handling as the per-field listener, fixed to the card
                // number field.
                dialog.presenter.onFieldFocusLost(CardField.NUMBER)
                return Unit
            }
            4 -> {
                // Forwards a next click to the presenter and returns Unit, as tag 3 does.
                dialog.presenter.onNextClick()
                return Unit
            }
            else -> {
                val arguments = dialog.arguments
                if (arguments != null) {
                    // Looks up CreditCardListParams stored under PARAM_SCREEN_DIRECTION using the
                    // class-typed BundleCompat call, which returns null when the key is absent.
                    val parcelable = BundleCompat.getParcelable(arguments, "PARAM_SCREEN_DIRECTION", CreditCardListParams::class.java) as Parcelable?
                    if (parcelable != null) {
                        return parcelable as CreditCardListParams
                    }
                }
                // Missing arguments and a missing param both end here with IllegalStateException,
                // so this tag never returns null.
                throw IllegalStateException("This intent must contain navigation param.")
            }
        }
    }
}
