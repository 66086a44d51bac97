package app.seeall

import app.flow6.HomeViewModel
import app.listing.ProductRecommendation

/**
 * The "see all" action of a home recommendations block (its class, an R8 group whose kind 2 is the
 * home's, was lost; HomeModulesMapper builds it with the block's recommendations). Guess: the
 * recommendations view shows no "see all" entry and no caller shows where it leads, so it opens
 * nothing.
 */
class SeeAllRecommendations(
    private val viewModel: HomeViewModel,
    private val kind: Int,
    private val recommendation: List<ProductRecommendation>,
) : () -> Unit {
    override fun invoke() = Unit
}
