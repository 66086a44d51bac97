/*
 * Anchors a helper popup with the localized favorites helper text to the top edge of the favorites
 * button, over the fragment's activity, only when that button's shouldShowHint check returns true;
 * otherwise nothing appears.
 */
package app.product.ui

import app.popup.Edge
import app.resources10.StringResourceIds
import app.share.ShareTextBuilder
import app.ui.binding2.ProductDetailBinding
import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment

suspend fun ProductPageFavoriteHint(
    binding: ProductDetailBinding,
    fragment: ProductPageFragment
) {
    val xsAnim = binding.favoritesBtn
    if (xsAnim.shouldShowHint()) {
        val favoritesHelper = StringResourceIds.product_page_favorites_helper
        val string = fragment.getString(favoritesHelper)
        val edge = Edge.TOP
        val activity = fragment.requireActivity()
        ShareTextBuilder.showHelper(xsAnim, string, edge, activity)
    }
}
