package countries

import java.util.Locale

/** The name of the country with this ISO code, in the device language (e.g. "FR" -> "France"). */
fun getCountryName(countryCode: String): String = Locale("", countryCode).displayCountry
