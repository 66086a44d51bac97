/*
 * Holds one swap item's id, optional category and name, and price, and writes them to a Parcel
 * read by a ParcelableModelCreator of kind 0xc.
 */
package app.parcel2

import app.order.Author
import app.model7.Price2

data class SwapDetail(
    val id: String,
    val category: String?,
    val productName: String?,
    val price: Price2
) : android.os.Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Hashes in the order id, price, category, productName.
    override fun hashCode(): Int {
        // A null category or name contributes 0, so with both null the result is (id.hashCode() *
        // 31 + price.hashCode()) * 31 * 31; the generated equals compares the same four fields,
        // which keeps the two consistent.
        var result = id.hashCode()
        result = result * 31 + price.hashCode()
        result = result * 31 + (category?.hashCode() ?: 0)
        result = result * 31 + (productName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SwapDetail(id=" + Author(id) + ", price=" + price + ", category=" + category +
            ", productName=" + productName + ")"
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // The id is written wrapped in Author as a parcelable rather than as a plain string, so
        // the reader has to take it back out of that wrapper.
        parcel.writeParcelable(Author(id), flags)
        parcel.writeParcelable(price, flags)
        parcel.writeString(category)
        parcel.writeString(productName)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<SwapDetail> =
            ParcelableModelCreator<SwapDetail>(0xc) as android.os.Parcelable.Creator<SwapDetail>
    }
}
