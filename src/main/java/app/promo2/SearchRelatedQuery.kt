/*
 * Holds the query id and index name that tie a search result to its query. It compares them field
 * by field and writes both to a Parcel for passing between Android components; CREATOR is the
 * factory Android uses to read it back.
 */
package app.promo2

import android.os.Parcel
import android.os.Parcelable
import app.review6.ParcelCreator

class SearchRelatedQuery(
    val queryId: String,
    val indexName: String) : Parcelable {

    /**
     * 0 means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents() : Int {
        return 0
    }

    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (other !is SearchRelatedQuery) return false

        if (queryId != other.queryId) return false
        if (indexName != other.indexName) return false

        return true
    }

    override fun hashCode() : Int {
        var result = queryId.hashCode()
        result = 31 * result + indexName.hashCode()
        return result
    }

    override fun toString() : String {
        return "SearchRelatedQuery(queryId=$queryId, indexName=$indexName)"
    }

    /**
     * Writes queryId before indexName; the reader must take them in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(queryId)
        dest.writeString(indexName)
    }

    companion object {

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SearchRelatedQuery> = ParcelCreator(3) as Parcelable.Creator<SearchRelatedQuery>
    }
}
