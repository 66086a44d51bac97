package pricing

/**
 * No price estimate could be given.
 */
object PriceFailure : PriceResult {
    override fun toString(): String = "Failure"
}
