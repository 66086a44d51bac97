package text.highlight

import android.os.Parcelable
import app.mapper.DomainModel
import kotlinx.parcelize.Parcelize

/**
 * Address details of a place picked among the search suggestions; only street and country are
 * always known.
 */
@Parcelize
data class Address2(
    val street: String,
    val postalCode: String?,
    val stateProvince: String?,
    val city: String?,
    val country: String,
) : DomainModel, Parcelable
