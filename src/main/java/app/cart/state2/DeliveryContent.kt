package app.cart.state2

/**
 * Content of the delivery method screen ([DeliveryViewState.content]): loading ([IdleState]),
 * loaded ([LoadedState]) or failed ([ErrorState]).
 */
abstract class DeliveryContent
