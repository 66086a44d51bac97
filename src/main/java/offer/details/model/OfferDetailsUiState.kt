/*
 * Parcelable pair of a text and its description string.
 */
package offer.details.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferDetailsUiState(
  val text: String,
  val description: String,
) : Parcelable
