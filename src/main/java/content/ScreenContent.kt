package content

/**
 * The offer block of the checkout receipt: shown with its action (VisibleOffer) or hidden.
 */
abstract class ScreenContent
