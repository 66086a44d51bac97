package app.cart.util

/**
 * Runs [action] with this text when it is neither null nor empty (moved out of AppHelpers, body
 * unchanged; its one caller, the order-line documents section, calls it on the text).
 */
fun CharSequence?.ifNotEmpty(action: (CharSequence) -> Unit) {
    val charSequence = this
    if (charSequence != null && charSequence.length != 0) {
        action(charSequence)
    }
}
