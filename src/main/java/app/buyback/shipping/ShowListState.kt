/*
 * Event that carries the shipping mode rows and the button's state.
 */
package app.buyback.shipping

import app.util3.RevolveButtonViewState

data class ShowList(
    val items: ArrayList<BuybackShippingModeUiItem>,
    val buttonState: RevolveButtonViewState
) : Event()
