package app.catalog

import android.support.v4.media.session.b_2

/**
 * Gives the cart offers (options and insurances) of a cart item by its listing id:
 * [DorveTiaSuccess], or [DorveTiaFailure] when the item is not in a loaded cart.
 */
interface ItemRef {
    suspend fun fetchDorveTiaById(listingId: Long): b_2
}
