package app.checkout.model

/**
 * Subtype of DetailLine carrying only a label and a value, with no icon or action.
 */
data class Normal(val text: String, val value: String) : DetailLine
