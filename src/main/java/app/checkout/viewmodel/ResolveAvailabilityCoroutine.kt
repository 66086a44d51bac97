package app.checkout.viewmodel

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
    // Only summary content can be favourited; anything else clears the action.
    if (content !is ReviewSummaryContent) {
        target.setValue(null)
        return
    }
    val enabled = owner.favoritesEnabledUseCase.isFavoritesEnabled()
    val next =
            if (enabled) {
                // The favourite flag is mapped so that an unknown (null) state counts as not
                // favourite.
                val live =
                        transformLiveData(
                                owner.favoritesStateUseCase.observeFavorite(
                                        product_id = content.productId,
                                        listing = content.listing,
                                        specialOfferType = content.specialOfferType
                                )
                        ) { isFavorite: Boolean? -> isFavorite == true }
                // The action starts unchecked and clickable; the live flag carries the real
                // favourite state.
                Visible(
                        stateLiveData = live,
                        onClick = { owner.onFavoriteClick(content, live) },
                        isChecked = false,
                        isClickable = true
                )
            } else {
                ProductCustomizationFavoriteNone
            }
    target.setValue(next)
}
