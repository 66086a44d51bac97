package app.review9

import app.cart.util.CartScreenUtilsKt

data class TextAreaState(
    val value: String,
    val placeholder: String?
) : CartScreenUtilsKt() {

    /**
     * Prints as TextArea; the entered text appears in full in the output.
     */
    override fun toString(): String {
        return "TextArea(value=$value, placeholder=$placeholder)"
    }

}
