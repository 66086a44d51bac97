package navigation

import android.os.Parcel
import android.os.Parcelable
import app.payment8.SwitchingCreator

/**
 * Outcome of opening a link: a result [code] and the parcelable [target] that was reached, if
 * any. The code is written before the target.
 */
class DeepLinkResult(
    @JvmField var code: Int,
) : Parcelable {

    @JvmField
    var target: Parcelable? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        dest.writeParcelable(target, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinkResult> = SwitchingCreator(26) as Parcelable.Creator<DeepLinkResult>
    }
}
