package app.pricedrop

/**
 * State of the price drop alert screen: [Success] with the product and its variants, or [Error].
 */
sealed class MelroDexUiState
