/*
 * Parcelable search outcome pairing the searched term with an address that may be null; it prints
 * as Result.
 */
package search2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import text.highlight.Address2

@Parcelize
data class AddressSearchResult(
    val searchTerm: String,
    val address: Address2?
) : Parcelable {

    override fun toString(): String = "Result(searchTerm=$searchTerm, address=$address)"
}
