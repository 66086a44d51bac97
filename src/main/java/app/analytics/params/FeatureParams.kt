/*
 * Parcelable bundle of address type, feature code and origin, whose toString labels it Params
 * rather than by its class name.
 */
package app.analytics.params

import android.os.Parcelable
import address3.AddressType
import address3.CheckoutSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeatureParams(
    val type: AddressType,
    val featureCode: CheckoutSource,
    val origin: FeatureOrigin,
) : Parcelable {

    override fun toString(): String =
        "Params(type=$type, featureCode=$featureCode, origin=$origin)"
}
