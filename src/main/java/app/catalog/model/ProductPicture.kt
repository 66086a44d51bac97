/*
 * Holds one image reference, a URL plus alternative text, as a value compared by both strings and
 * parcelled as those two strings in that order.
 */
package app.catalog.model

import android.os.Parcel
import android.os.Parcelable
import app.mapper.DomainModel
import app.model3.ParcelCreatorFactory

data class ProductPicture(
    val url: String,
    val alt: String
) : Parcelable, DomainModel {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ProductPicture -> false
            url != other.url -> false
            alt != other.alt -> false
            else -> true
        }
    }

    /**
     * For example, url "a" and alt "b" hash to 31 * 97 + 98 = 3105.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + alt.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductPicture(url=$url, alt=$alt)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(alt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPicture> = ParcelCreatorFactory(16)
    }
}
