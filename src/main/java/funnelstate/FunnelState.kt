package funnelstate

/**
 * The state a funnel screen (FunnelScreen: its top bar and body) draws: the delivery method screen's, the one
 * funnel that calls it (DeliveryMethodContent). Guess: the type is lost; its one producer is
 * DeliveryMethodViewModel.uiState.
 */
typealias FunnelState = app.cart.state2.DeliveryViewState
