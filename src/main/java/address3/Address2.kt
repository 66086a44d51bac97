/*
 * A Parcelable address with name, street, city and country; state, second line and region may be
 * null.
 */
package address3

import android.os.Parcelable
import app.mapper.DomainModel

interface Address2 : DomainModel, Parcelable {

    val city: String

    val country: String

    val firstName: String

    val lastName: String

    val postalCode: String

    val state: String?

    val street: String

    val timestamp: Long

    val addressLine2: String?

    val region: String?
}
