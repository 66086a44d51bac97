package recommendationadapters

import blocks.BlocksAdapter

/**
 * Lazy initializer of the recommendation adapters; [kind] 23 is the cart option recommendations
 * list (the only kind a surviving file builds).
 */
class RecommendationAdapterProvider(private val kind: Int) : () -> BlocksAdapter {
    override fun invoke(): BlocksAdapter = when (kind) {
        23 -> BlocksAdapter()
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
