/*
 * Renders each value emitted by a card's observed source into the card's binding. The value is
 * either a button state passed to renderModel, or a list of durations that becomes a rebuilt set
 * of radio rows, one row per duration. AttachStateListener creates an instance and attaches it to
 * the card's source.
 */
package app.insurance.offer

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.orderline.DispatchLambda
import app.radio.RadioView
import widgets.renderModel
import app.util3.RevolveButtonViewState
import com.jalnerio.design.system.widget.action.RevolveButtonView

/**
 * Observer callback of [InsuranceOfferCardView]; [kind] 0 renders the add-to-cart
 * button state, any other value renders the list of durations.
 */
class OfferCallback(
    val view: InsuranceOfferCardView,
    val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val state = o as RevolveButtonViewState?
                val button = view.binding.insuranceOfferButton as RevolveButtonView
                button.renderModel(state!!, false)
            }
            else -> {
                val list = o as List<Duration>?
                val binding = view.binding
                // A null list throws here, before the container is touched.
                list!!
                (binding.durationsContainer as LinearLayout).removeAllViews()
                for (duration in list) {
                    val context = view.context
                    val radio = RadioView(context)
                    radio.setLabel(duration.title)
                    radio.setDescription(duration.price)
                    radio.setOnCheckChangedListener(DispatchLambda(view, list, duration, 18))
                    radio.setChecked(duration.selected)
                    // Each row spans the container's width and takes only the height it needs.
                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    (binding.durationsContainer as LinearLayout).addView(radio, params)
                }
            }
        }
    }
}
