/*
 * Parcelable domain model holding a promo code id and a Visibility-typed partner name.
 */
package app.bellatix

import android.os.Parcelable
import app.mapper.DomainModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnerPromoCode(
    val promoCodeId: String,
    val partnerName: Visibility
) : DomainModel, Parcelable
