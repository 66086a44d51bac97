/*
 * Builds a neutral message from two string resources and hands it to awaitAndApply, with
 * ReadCartTask as the action.
 */
package app.cart.sync

import rx.neutralMessage
import app.cart.util.awaitAndApply
import app.checkout5.CartViewModel
import app.resources10.StringResourceIds

internal suspend fun CartViewModel.ShowDeleteBannerTask() {
    // The title and body come from different resource keys: one product-delete key and one
    // swap-delete key.
    val title = res.getString(StringResourceIds.cart_product_delete_banner_title)
    val body = res.getString(StringResourceIds.cart_swap_delete_banner_message)

    // The factory takes the message first, then the title
    awaitAndApply(neutralMessage(body, title)) {
        ReadCartTask()
    }
}
