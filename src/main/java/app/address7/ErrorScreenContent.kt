/*
 * Error screen content with text, an image id and a button label.
 */
package app.address7

data class ErrorScreenContent(
    val title: String,
    val description: String,
    val image: Int,
    val ctaLabel: String
) : AddressScreenContent() {
    /**
     * Printed under the name Error.
     */
    override fun toString(): String =
        "Error(title=$title, description=$description, image=$image, ctaLabel=$ctaLabel)"
}
