/*
 * A one-constant Parcelable enum that writes its name; ParamsCreator type 4 maps the name back
 * with valueOf.
 */
package app.recommendations

import android.os.Parcel
import android.os.Parcelable
import app.coroutines3.ParcelableState

@Suppress("UNCHECKED_CAST")
enum class ProductType2 : ParcelableState {
    PRODUCT;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductType2> =
            ParamsCreator(4) as Parcelable.Creator<ProductType2>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
