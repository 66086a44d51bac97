package country

import countries.getCountryName

/** The display name of this ISO country code in the device language ("FR" -> "France"). */
fun String.normalize(): String = getCountryName(this)
