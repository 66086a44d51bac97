package app.sellercomment

import app.nav.market.ArrayCopyBase

/**
 * Opens the seller's comment about a listing.
 */
data class SellerCommentDestination(val sellersComment: String) : ArrayCopyBase()
