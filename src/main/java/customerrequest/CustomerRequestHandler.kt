/*
 * Acts as a one-argument callback for CustomerRequestActivity whose behaviour is fixed by kind
 * when it is built, so one class can serve as several listeners. invoke casts its untyped argument
 * to the type that kind expects and passes it to the activity's view model, its conversation
 * adapter or its input message view.
 */
package customerrequest

import com.jalnerio.design.system.widget.chat.inputmessage.InputMessageView
import com.jalnerio.features.customer.request.ui.CustomerRequestActivity
import com.google.android.gms.internal.measurement.V1_2
import dalvafen.ConversationAdapter
import payment.methods.ui.ScrollOnLifecycleEvent
import ui.inputmessage.InputMessageUiState

// One callback of the activity, picked by kind.
internal class CustomerRequestHandler(
    private val activity: CustomerRequestActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // An argument of any other type throws ClassCastException here and in each branch,
                // so whoever builds the handler must pair each kind with its payload type.
                val p = p1 as String
                activity.viewModel.selectAttachment(p)
            }
            1 -> {
                val p = p1 as Map<*, *>
                V1_2.y0(activity.viewModel, p)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val p = p1 as List<Nothing>
                (activity.adapterLazy.value as ConversationAdapter)
                    .submitList(p, ScrollOnLifecycleEvent(activity.lifecycle, activity, 1))
            }
            else -> {
                val p = p1 as InputMessageUiState
                (activity.binding.inputMessage as InputMessageView).bindState(p)
            }
        }
    }
}
