/*
 * Holds display values for a header with an optional themed image and writes them to a Parcel in a
 * fixed order that a reader must mirror field by field.
 */
package buyback5

import android.os.Parcel
import android.os.Parcelable
import app.buyback.ui2.ThemedImageUiItem
import app.signin.model.ParcelCreator

data class BuybackSaleHeaderUiState(
	val productImage: ThemedImageUiItem?,
	val productName: String,
	val price: String,
	val counterPrice: String?,
	val status: String?,
) : Parcelable {

	/**
	 * Leaves counterPrice and status null, so both go into the parcel as null strings.
	 */
	constructor(
		productImage: ThemedImageUiItem?,
		productName: String,
		price: String
	) : this(
		productImage = productImage,
		productName = productName,
		price = price,
		counterPrice = null,
		status = null,
	)

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Presence flag before the optional image
		if (productImage == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// The image's own fields follow the flag directly, ahead of productName.
			productImage.writeToParcel(dest, flags)
		}
		dest.writeString(productName)
		dest.writeString(price)
		dest.writeString(counterPrice)
		dest.writeString(status)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<BuybackSaleHeaderUiState> = ParcelCreator(17)
	}
}
