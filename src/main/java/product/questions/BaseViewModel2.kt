package product.questions

/**
 * Result of loading a product page's questions block: [Success] with the block, or [Empty] when
 * there is nothing to show.
 */
sealed class BaseViewModel2

/** No questions block: the fetch failed or returned no question list. */
object Empty : BaseViewModel2() {
    override fun toString(): String = "Empty"
}
