/*
 * Observes values for a BuybackShippingModeFragment, and kind sets how each value is read. Kind 0
 * treats the value as a title for the screen view model; any other kind treats it as an Event that
 * drives the fragment's binding and adapter.
 */
package app.buyback.funnel

import android.view.View
import app.buyback.shipping.Error as ErrorState
import app.buyback.shipping.Event
import app.buyback.shipping.LoadingState
import app.buyback.shipping.ShowList as ShowListState
import app.common2.provideViewModel
import app.buyback.upload.BaseStateScreen
import widgets.renderModel
import com.jalnerio.features.buyback.funnel.kyc.fragment.shipping.mode.BuybackShippingModeFragment

class ShippingModeObserver(
    val fragment: BuybackShippingModeFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val title = value as String?
                val screen: BaseStateScreen = this.fragment.provideViewModel()
                // A null title throws NullPointerException here.
                screen.setScreenTitle(title!!)
            }

            else -> {
                val event = value as Event
                // A non-error event binds null, which clears the error view's params.
                this.fragment.getBinding().errorView.bind((event as? ErrorState)?.params)
                // The spinner shows only while loading, and
                // the button and header hide only on error.
                this.fragment.getBinding().progressBar.setVisibility(if (event is LoadingState) View.VISIBLE else View.GONE)
                this.fragment.getBinding().validateBtn.setVisibility(if (event is ErrorState) View.GONE else View.VISIBLE)
                this.fragment.getBinding().header.setVisibility(if (event !is ErrorState) View.VISIBLE else View.GONE)
                if (event is ShowListState) {
                    this.fragment.adapter.submitList(event.items.toList())
                    // Only a ShowList event replaces the list and the button model; other events
                    // leave the last ones in place.
                    this.fragment.getBinding().validateBtn.renderModel(event.buttonState, true)
                }
            }
        }
    }
}
