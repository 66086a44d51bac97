package app.share.text

import android.content.res.Resources
import app.deeplink.links.Product
import app.resources10.StringResourceIds
import renmelio.ShareParams

/**
 * The deep link and the message text of a product share (ShareInviteController.shareContent).
 */
object ShareTextBuilder {

    /** The app's product link (product/{id}, then listing/{id} when there is one). */
    fun deepLinkFor(params: ShareParams): String =
        Product(params.productId, params.specialOfferType, params.listingId).getUri().toString()

    // Guess: the original wording is lost; the product share message, then the generated link.
    fun shareTextFor(params: ShareParams, resources: Resources, link: String): String =
        resources.getString(StringResourceIds.share_product_message) + "\n" + link
}
