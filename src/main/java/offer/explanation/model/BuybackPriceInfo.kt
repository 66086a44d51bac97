package offer.explanation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the offer explanation sheet shows; passed to OfferExplanationFragment in its arguments
 * (OfferExplanationDestination.parcelable).
 */
@Parcelize
data class BuybackPriceInfo(
    val headerTitle: String,
    val titleText: String?,
    val backgroundColor: Int,
    val imageRes: Int,
    val description: String,
) : Parcelable
