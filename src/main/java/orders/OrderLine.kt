package orders

import android.os.Parcelable
import app.customer2.Avatar
import app.merchant.Merchant2
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize generates the Parcelable code, so every property type must be parcelable.
 */
@Parcelize
data class OrderLine(
    val id: Long,
    val creationDate: Date?,
    val shippingDate: Date?,
    val productOrder: ProductOrder,
    val warrantyLimitDate: Date?,
    val customerRequest: Avatar,
    val merchant: Merchant2,
) : Parcelable
