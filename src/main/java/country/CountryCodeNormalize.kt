package country

import java.util.Locale

/** The display name of this ISO country code in the device language ("FR" -> "France"). */
fun String.normalize(): String = Locale("", this).displayCountry
