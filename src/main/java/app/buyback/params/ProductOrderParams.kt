/*
 * Parcelable argument with an order's product fields, holding price as a String rather than a
 * number.
 */
package app.buyback.params

import android.os.Parcelable
import app.order.Author
import buyback4.ThemedImage
import kotlinx.parcelize.Parcelize

/**
 * A plain class, not a data class, so equals compares references and toString is the default one.
 */
@Parcelize
internal class ProductOrderParams(
    val orderId: Author,
    val productDetails: ThemedImage?,
    val productName: String,
    val variant: String?,
    val price: String,
    val imageUrl: String?,
) : Parcelable
