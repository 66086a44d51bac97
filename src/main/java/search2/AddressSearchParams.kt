/*
 * Parcelable search query holding text, country code and checkout source; its text form names it
 * Params.
 */
package search2

import address3.CheckoutSource
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressSearchParams(
    val text: String,
    val countryCode: String,
    val featureCode: CheckoutSource
) : Parcelable {

    override fun toString(): String =
        "Params(text=$text, countryCode=$countryCode, featureCode=$featureCode)"
}
