/*
 * Parcelize generates the parcel code for these product details. Image, discount, offer type,
 * color, storage and listing id may be null, while every other field is required.
 */
package app.feature.contract

import android.os.Parcelable
import app.analytics8.FlowOrigin
import app.model7.Grade
import app.model7.Price2 as Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class Params (
    val productImage : String?,
    val productModel : String,
    val productSubtitle : String,
    val initialPrice : Price,
    val discount : String?,
    val productId : String,
    val selectedGradeId : Grade,
    val specialOfferType : Int?,
    val journey: FlowOrigin,
    val color: String?,
    val storage: String?,
    val category: String,
    val listingId: String?
) : Parcelable
