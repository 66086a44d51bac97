/*
 * Holds a displayed price and the RecommendationPlacement it was tapped from, written by hand and
 * read back by ParamsCreator with type code 9.
 */
package app.recommendations

import android.os.Parcel
import android.os.Parcelable
import app.model7.Price2 as Price

data class ClickedProductContext(
    val displayedPrice: Price,
    val displayedPriceTapOrigin: RecommendationPlacement,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ClickedProductContext> =
            ParamsCreator(9) as Parcelable.Creator<ClickedProductContext>
    }

    override fun describeContents(): Int = 0

    /**
     * The order matters: first the price, then the placement's enum name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(displayedPrice, flags)
        dest.writeString(displayedPriceTapOrigin.name)
    }
}
