/*
 * Describes a product category by a name and a CategoryType, compared field by field and written
 * to a parcel as two strings, either on its own or inline inside a Product parcel.
 */
package app.catalog.model

import android.os.Parcel
import android.os.Parcelable
import app.mapper.DomainModel
import app.model3.ParcelCreatorFactory

data class ProductCategory(
    val name: String,
    val type: CategoryType
) : DomainModel, Parcelable {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ProductCategory -> false
            name != other.name -> false
            type != other.type -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductCategory(name=$name, type=$type)"
    }

    override fun describeContents(): Int = 0

    /**
     * The type is stored by its name, so renaming a CategoryType value breaks reading any parcel
     * written with the old name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCategory> = ParcelCreatorFactory(15)
    }
}
