/*
 * Parcelable shipping option whose writeToParcel writes the choice count, each choice, the title
 * and the type name, while reading goes through SwitchingCreator.
 */
package cart2

import android.os.Parcel
import android.os.Parcelable
import app.mapper.DomainModel
import app.payment8.SwitchingCreator

data class CartProductOption(
        val choices: ArrayList<CartProductOptionChoice>,
        val title: String,
        val type: ShippingType
) : DomainModel, Parcelable {

    fun isDelivery() = type == ShippingType.DELIVERY

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many choices follow; this write order must
        // match what CREATOR reads.
        dest.writeInt(choices.size)
        choices.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        // The type is stored by enum name, so renaming a ShippingType constant changes the parcel
        // contents.
        dest.writeString(type.name)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartProductOption> = SwitchingCreator(3) as Parcelable.Creator<CartProductOption>
    }
}
