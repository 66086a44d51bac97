/*
 * Parcelable argument holding a single customer request id, which toString prints under the Params
 * label.
 */
package merchant.rating

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerRequestParams(val customerRequestId: Long) : Parcelable {

    override fun toString(): String = "Params(customerRequestId=$customerRequestId)"
}
