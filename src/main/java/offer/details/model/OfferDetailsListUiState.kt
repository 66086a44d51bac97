/*
 * Parcelable wrapper holding a mutable list of offer detail rows.
 */
package offer.details.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferDetailsListUiState(
  val list: ArrayList<OfferDetailsUiState>,
) : Parcelable
