/*
 * Defers setup of an offer card or a phone number field until the view is attached to a window.
 * Every branch first removes the listener, so the setup runs at most once per registration. For
 * the card cases, it finds the lifecycle owner of the attached view's tree and subscribes an
 * OfferCallback to either the card's button source or its durations source. For the phone case, it
 * gets a scope from the field and launches PhoneNumberCheckCoroutine. Source and target must be of
 * the type that their kind casts to.
 */
package app.insurance.offer

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.phone.PhoneNumberCheckCoroutine
import com.jalnerio.design.system.widget.textfield.PhoneNumberTextInputLayout
import com.google.android.gms.internal.measurement.O1_2
import coroutine.CoroutineLauncher
import listeners.FunctionObserver
import kotlinx.coroutines.launch

/**
 * Runs a one-shot setup once [source] is attached; [kind] selects which setup:
 * 0 observes the add-to-cart button state, 1 observes the durations,
 * anything else starts the phone number coroutine.
 */
class AttachStateListener(
    val source: ViewGroup,
    val target: ViewGroup,
    val kind: Int
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            0 -> {
                (source as InsuranceOfferCardView).removeOnAttachStateChangeListener(this)
                val owner = view.findViewTreeLifecycleOwner()
                if (owner != null) {
                    val card = target as InsuranceOfferCardView
                    val button = card.addToCartButton
                    if (button != null) {
                        val callback = OfferCallback(card, 0)
                        button.e(owner, FunctionObserver(19, callback))
                    }
                }
            }
            1 -> {
                (source as InsuranceOfferCardView).removeOnAttachStateChangeListener(this)
                val owner = view.findViewTreeLifecycleOwner()
                if (owner != null) {
                    val card = target as InsuranceOfferCardView
                    val durations = card.durations
                    val callback = OfferCallback(card, 1)
                    durations.e(owner, FunctionObserver(19, callback))
                }
            }
            else -> {
                (source as PhoneNumberTextInputLayout).removeOnAttachStateChangeListener(this)
                val layout = target as PhoneNumberTextInputLayout
                // When no scope is returned, nothing is launched and no later attach will try
                // again.
                val scope = O1_2.v(layout)
                if (scope != null) {
                    CoroutineLauncher.launch(scope, null, null, PhoneNumberCheckCoroutine(layout, null), 3)
                }
            }
        }
    }

    /**
     * Nothing to undo here, since the listener has already removed itself on attach.
     */
    override fun onViewDetachedFromWindow(view: View) {
    }
}
