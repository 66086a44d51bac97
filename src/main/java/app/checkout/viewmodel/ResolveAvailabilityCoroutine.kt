/*
 * For anything other than summary content, target is set to null. Otherwise the view model's use
 * case is asked whether favourites are enabled. Target then gets either a Visible action built on
 * the observed favourite flag, or ProductCustomizationFavoriteNone.
 */
package app.checkout.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.cart.util.transformLiveData
import app.product.content.ProductCustomizationFavoriteNone
import app.product.content.Visible
import app.review.content.ReviewContent
import app.review.content.ReviewSummaryContent

// Resolves the favourite action state for the loaded content.
internal suspend fun resolveAvailability(
    target: MediatorLiveData<Any?>,
    content: ReviewContent?,
    owner: ProductCustomizationViewModel
) {
    if (content !is ReviewSummaryContent) {
        target.setValue(null)
        return
    }
    // This call suspends, so target keeps its earlier value until the check returns.
    val enabled = owner.isFavoritesEnabledUseCase()
    val next =
            if (enabled) {
                // The observed flag is narrowed to a plain Boolean: null and false both become
                // false.
                val live: LiveData<Any?> =
                        transformLiveData(
                                owner.getFavoritesStateUseCase.observeFavorite(
                                        product_id = content.currentProductId,
                                        listing = content.currentListing,
                                        specialOfferType = content.currentSpecialOfferType
                                )
                        ) { isFavorite: Boolean? -> isFavorite == true }
                Visible(
                        isChecked = live,
                        onClick = { owner.onFavoriteClick(content, live) },
                        isLoading = false,
                        isClickable = true
                )
            } else {
                ProductCustomizationFavoriteNone
            }
    target.setValue(next)
}
