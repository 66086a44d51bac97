/*
 * Represents a MIME type split into main and sub type. It answers whether the type is an image and
 * which file extension Android maps it to, and toString rebuilds main/sub.
 */
package media

import android.webkit.MimeTypeMap

data class MimeType(val type: String, val mainType: String, val subType: String){

    fun isImage() = mainType.equals("image", ignoreCase = true)

    /** The file extension Android maps this type to (pdf for application/pdf), or null. */
    val extension: String?
        get() = MimeTypeMap.getSingleton().getExtensionFromMimeType("$mainType/$subType")

    /**
     * Equality and hash use only mainType and subType, compared case-sensitively, so the raw type
     * is ignored: MimeType("image/png; q=1","image","png") equals
     * MimeType("image/png","image","png").
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MimeType
        if (mainType != other.mainType) return false
        if (subType != other.subType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = mainType.hashCode()
        result = 31 * result + subType.hashCode()
        return result
    }

    override fun toString(): String {
        return "$mainType/$subType"
    }
}
