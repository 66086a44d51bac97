package orders

import android.os.Parcelable
import app.customer2.CustomerRequest
import app.merchant.Merchant2
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize generates the Parcelable code, so every property type must be parcelable.
 *
 * Guess: customerRequest's lost type app.customer2.Avatar is app.customer2.CustomerRequest, the
 * only class of that package and a Parcelable.
 */
@Parcelize
data class OrderLine(
    val id: Long,
    val creationDate: Date?,
    val shippingDate: Date?,
    val productOrder: ProductOrder,
    val warrantyLimitDate: Date?,
    val customerRequest: CustomerRequest,
    val merchant: Merchant2,
) : Parcelable
