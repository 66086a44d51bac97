package app.checkout.receipt

data class Title(
    val text: String,
) : Offer() {
    /**
     * Uses data-class equality, so only a Title with identical text matches.
     */
    override fun matches(other: Offer): Boolean {
        return other == this
    }
}
