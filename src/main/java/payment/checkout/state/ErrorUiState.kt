package payment.checkout.state

import app.compose.ComposeModifier

/** Error state of the payment method sheet: the content block to show (texts and retry button). */
data class ErrorUiState(val content: ComposeModifier)
