package payment

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelableIdentifiable

/**
 * A payment step that posts [parameters] to [url]; the url identifies it.
 */
data class PostRedirection(
    val url: String,
    val parameters: Map<String, Any?>,
) : ParcelableIdentifiable() {
    override fun getIdentifier(): String = url

    override fun describeContents(): Int = 0

    /**
     * The url is written first, then the parameters as a map.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeMap(parameters)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostRedirection> = object : Parcelable.Creator<PostRedirection> {
            override fun createFromParcel(source: Parcel): PostRedirection {
                val url = source.readString()!!
                val parameters = LinkedHashMap<String, Any?>()
                source.readMap(parameters, PostRedirection::class.java.classLoader)
                return PostRedirection(url, parameters)
            }

            override fun newArray(size: Int): Array<PostRedirection?> = arrayOfNulls(size)
        }
    }
}
