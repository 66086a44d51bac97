package app.braze.deferred

import app.home.impressions.IntCallback
import app.recommendations2.ProductRecommendationsSection

// R8-merged group of callbacks; the one role built here is the IntCallback. The roles no file
// constructs (SDK callbacks R8 had merged in, and three app handlers nothing registers, among them the activity
// result callback of type 3, which only the kept-out LostAuthIntentReader builds) were moved
// unchanged to the kept-out library and lost parts beside this file.
class CompositeCallback(
    val type: Int,
    val owner: Any?,
) : IntCallback {

    /**
     * Wraps a two-argument function as type 15, which no other branch here tests, so only dispose
     * treats the owner as that function (dispose is in the kept-out LibraryCompositeCallback).
     */
    constructor(function: Function2<*, *, *>) : this(15, function as kotlin.jvm.internal.Lambda<*>)

    /**
     * Wraps the recommendations list's item-visible listener (ProductRecommendationsView), whose
     * positions accept hands on. Guess: the type number is 15 as for the other one-argument form;
     * accept does not read it.
     */
    constructor(listener: IntCallback) : this(15, listener)

    // The lost position-seen listener is IntCallback, the item-visible listener type the
    // recommendations list hands in; its one method is accept. Guess: the lost recommendations
    // logger is ProductRecommendationsSection's logger.
    override fun accept(position: Int) {
        ProductRecommendationsSection.PRODUCT_RECOMMENDATIONS.debug("User has seen a recommendation with position: $position")
        (owner as IntCallback).accept(position)
    }
}
