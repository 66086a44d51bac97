/*
 * Parcelable argument pairing a nullable Date birthdate with an orderId of type Author.
 */
package app.buyback.params

import android.os.Parcelable
import app.order.Author
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class BirthdateParams(
    val birthdate: Date?,
    val orderId: Author,
) : Parcelable {
    /**
     * Output is labelled Param rather than BirthdateParams.
     */
    override fun toString(): String = "Param(birthdate=$birthdate, orderId=$orderId)"
}
