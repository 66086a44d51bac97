package counteroffer.uistate

import app.compose.ComposeModifier

/**
 * The counter offer could not be loaded: [error] is the content block shown instead.
 */
data class CounterOfferErrorState(val error: ComposeModifier)
