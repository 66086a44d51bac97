package insurance.compliance

import android.os.Parcel
import android.os.Parcelable
import insurance.InsuranceDocument

/**
 * The compliance part of an insurance offer as the terms screen receives it in InsuranceParams: its
 * legal [documents] and whether the user must accept the agreement ([required]).
 */
data class Container(
    val documents: List<InsuranceDocument>,
    val required: Boolean,
) : Parcelable {

    override fun describeContents() = 0

    /** Each document is written as its type name (null when unknown), name and url. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(documents.size)
        for (document in documents) {
            dest.writeString(document.type?.name)
            dest.writeString(document.name)
            dest.writeString(document.url)
        }
        dest.writeInt(if (required) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Container> = object : Parcelable.Creator<Container> {
            override fun createFromParcel(source: Parcel): Container {
                val documents = List(source.readInt()) {
                    InsuranceDocument(
                        source.readString()?.let { InsuranceDocument.Type.valueOf(it) },
                        source.readString()!!,
                        source.readString()!!,
                    )
                }
                return Container(documents, source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Container?> = arrayOfNulls(size)
        }
    }
}
