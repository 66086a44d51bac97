/*
 * Sends the alert tracking event first, then requests an alert from createAlertUseCase with the
 * selected model, grade and price. A DefaultSource result sends a success toast and restores null
 * into contentState; any other result passes a generic error message to c_2.k0.
 */
package app.pricedrop

import app.pricedrop4.PriceDropEvent
import app.animation.shape.sendScreenEvent
import app.resources.R
import app.sink.DefaultSource
import app.ui.feedback.BmToastData
import app.ui.feedback.Status2 as ToastType
import com.bumptech.glide.c_2

/**
 * Tracks the alert request and creates a price drop alert for the selected product, grade and price.
 */
internal suspend fun MelroDexViewModel.refreshPrices() {
  val event = PriceDropEvent(priceDropData)
  this@refreshPrices.sendScreenEvent(event)
  // The tracking event has already been sent, so it is reported even when there is no price and no
  // request follows.
  val price = selectedPrice ?: return
  val currentState = selectedModel
  val maxPrice = selectedGrade

  val result = createAlertUseCase.checkAvailability(currentState, maxPrice, price)

  if (result is DefaultSource) {
    toastNavProvider.send(
        "create_price_drop_alert",
        BmToastData(
            title = resources.getString(R.string.product_page_price_drop_alert_banner_title),
            text = resources.getString(R.string.product_page_price_drop_alert_banner_content_success),
            type = ToastType.SUCCESS,
            ),
        )
    restoreInstance(contentState, null)
  } else {
    c_2.k0(
        this@refreshPrices,
        resources.getString(R.string.generic_error_message),
        "",
        )
  }
}
