/*
 * Content for an error view: a title, a description, an Int image value and the label of its
 * action button.
 */
package app.cart.state2

data class ErrorStateContent(
    val title: String,
    val description: String,
    val image: Int,
    val ctaLabel: String
) {
    override fun toString(): String =
        "ErrorState(title=$title, description=$description, image=$image, ctaLabel=$ctaLabel)"
}
