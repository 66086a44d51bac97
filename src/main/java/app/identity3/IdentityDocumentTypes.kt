package app.identity3

import android.os.Parcel
import android.os.Parcelable

/**
 * The identity documents a country offers for upload (CountryDocumentTypesProvider maps each
 * document.DocumentType to one). Singletons; the parcel holds only a marker int.
 */
object IdCardDocument : ParcelableBase() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<IdCardDocument> = object : Parcelable.Creator<IdCardDocument> {
        override fun createFromParcel(parcel: Parcel): IdCardDocument {
            parcel.readInt()
            return IdCardDocument
        }

        override fun newArray(size: Int): Array<IdCardDocument?> = arrayOfNulls(size)
    }
}

object PassportDocument : ParcelableBase() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PassportDocument> = object : Parcelable.Creator<PassportDocument> {
        override fun createFromParcel(parcel: Parcel): PassportDocument {
            parcel.readInt()
            return PassportDocument
        }

        override fun newArray(size: Int): Array<PassportDocument?> = arrayOfNulls(size)
    }
}

object DriverLicenseDocument : ParcelableBase() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DriverLicenseDocument> = object : Parcelable.Creator<DriverLicenseDocument> {
        override fun createFromParcel(parcel: Parcel): DriverLicenseDocument {
            parcel.readInt()
            return DriverLicenseDocument
        }

        override fun newArray(size: Int): Array<DriverLicenseDocument?> = arrayOfNulls(size)
    }
}
