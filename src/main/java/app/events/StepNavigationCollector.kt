/*
 * Advances the funnel by one step on each Next event. When no step remains, it emits Finish.
 * Otherwise it fills in shipping details for a shipping step, emits To for that step and then
 * emits the toolbar state.
 */
package app.events

import app.coroutines3.Finish
import app.coroutines3.Next
import app.coroutines3.To

internal suspend fun ShipItemFunnelStore.collectNavigation(event: Next) {
  // Post-increment with three steps: the first Next uses index 0 and leaves 1, while the fourth
  // finds no step, emits Finish and leaves 4.
  val stepIndex = nextStepIndex++
  val nextStep = steps.getOrNull(stepIndex)
  if (nextStep == null) {
    uiEvents.emit(Finish(null, false))
    return
  }

  if (nextStep is ShipItemStepShipping) {
    // The shipping step takes the shipping details sent by the previous step, if any
    val param = event.param as? ShipItemStepParam
    nextStep.navParam = nextStep.navParam.copy(
      shippingLabelLink = param?.shippingLabelLink,
      shippingDelay = param?.shippingDelay,
      shippingMode = param?.shippingMode,
      shippingCarrier = param?.shippingCarrier,
      shippingAddress = param?.shippingAddress,
      qrCodeUrl = param?.qrCodeUrl,
    )
  }

  uiEvents.emit(To(nextStep))

  // The cast requires every step's parcelable to be a ShipItemStepParam. The toolbar update runs
  // after To, with the index already advanced.
  emitToolbarState(title = (nextStep.parcelable as ShipItemStepParam).title)
}
