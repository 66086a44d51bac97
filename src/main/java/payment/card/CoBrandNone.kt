package payment.card

/**
 * The card has no usable co-branded scheme.
 */
object CoBrandNone : CoBrandOutcome() {
    override fun toString(): String = "CoBrandNone"
}
