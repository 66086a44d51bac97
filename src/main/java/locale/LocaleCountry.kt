package locale

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A country of a locale.
 *
 * @property title The name of the country.
 * @property isoCode The ISO code of the country.
 */
@Parcelize
data class LocaleCountry(
    val title: String,
    val isoCode: String
) : Parcelable
