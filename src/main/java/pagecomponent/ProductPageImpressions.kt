package pagecomponent

import impression.ImpressionConfig

/**
 * The product page's tracked views (ProductPageFragment's header tracker).
 */
enum class ProductPageImpressions(override val minVisibleFraction: Float) : ImpressionConfig {
    // Guess: the header counts as seen once half of it is on screen; the original value is lost.
    HEADER(0.5f),
}
