/*
 * Parcelable product details carried by an OrderLine. The storage value may be null.
 */
package orders

import android.os.Parcelable
import app.model7.Grade
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductOrder(
    val brand: String,
    val imageUrl: String,
    val displayName: String,
    val modelName: String,
    val storage: Int?,
    val grade: Grade,
) : Parcelable
