package app.bundle.navigation

import app.buyback5.SwapOffer
import app.nav.market.ArrayCopyBase

/**
 * Sent by the add-bundle sheet once the bundle is in the cart: the swap offer and the
 * recommendation blocks to show next.
 */
// Guess: the screen it opens is not shown by any surviving file; it carries only what the sheet gives it.
data class OpenSwapRecommendations(
    val swapOffer: SwapOffer,
    val recommendationBlockIds: List<String>,
) : ArrayCopyBase()
