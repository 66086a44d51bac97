package phone

import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Phone number helpers over libphonenumber: the calling codes and regions of the dial-code list.
 */
class PhoneUtils(val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()) {

    /** The numeric calling code of a region code such as "FR" (33), or 0 when unknown. */
    fun getCountryCodeForRegion(regionCode: String): Int =
        phoneNumberUtil.getCountryCodeForRegion(regionCode)

    companion object {
        /**
         * Region codes left out of the dial-code list: the non-geographical entity ("001") and
         * the unknown region ("ZZ") that libphonenumber returns for codes with no country.
         */
        val blacklisted: Set<String> = setOf("001", "ZZ")
    }
}
