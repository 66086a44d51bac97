/*
 * Pairs a Bitmap with string extras; toString prints both under the name Value.
 */
package app.cache7

import android.graphics.Bitmap

data class CacheValue(
    val bitmap: Bitmap,
    val extras: Map<String, String>
) {
    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
