package app.checkout.switchmap

/**
 * Picks the address screen's analytics event by origin and address type (CheckoutBrinoLin holds
 * its switch tables). No caller shows its members: the address form view model picks the event
 * itself (getScreenTracking), so none are declared.
 */
interface ScreenEventFactory
