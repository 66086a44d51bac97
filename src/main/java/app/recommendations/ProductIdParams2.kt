/*
 * Parcelable holder for one product id, whose toString prints it under the name Params.
 */
package app.recommendations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Single product id params.
 */
@Parcelize
data class ProductIdParams2(val productId: String) : Parcelable {
    override fun toString(): String = "Params(productId=$productId)"
}
