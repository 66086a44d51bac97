package app.funnel.ui

import app.checkout5.CartViewModel
import app.checkout5.ViewActionRouter
import com.jalnerio.features.funnel.questions.controller.BuybackQuestionsFunnelActivity
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound function reference shared by several screens; [kind] selects the member it calls on its receiver. */
class FunnelActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * Each branch casts receiver to the type its kind expects, so a mismatched kind and receiver
     * pair throws ClassCastException.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Kinds no file creates (the other screens' actions) live in the kept-out part
            // LostFunnelActionFunction.
            1 -> {
                val activity = this.receiver as BuybackQuestionsFunnelActivity
                activity.onCancelClicked()
            }
            // The empty cart's button (app.checkout5's screen state builds it). Guess: the kind's
            // number and body are lost; it explores the store, as the cart's continue-browsing
            // action (ViewActionRouter kind 0) does.
            29 -> ViewActionRouter(this.receiver as CartViewModel, 0).invoke()
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
        return Unit
    }
}
