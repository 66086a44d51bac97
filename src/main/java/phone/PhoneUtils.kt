package phone

import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Phone number helpers over libphonenumber: the calling codes and regions of the dial-code list.
 */
class PhoneUtils(val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()) {

    /** The numeric calling code of a region code such as "FR" (33), or 0 when unknown. */
    fun getCountryCodeForRegion(regionCode: String): Int =
        phoneNumberUtil.getCountryCodeForRegion(regionCode)

    /**
     * Splits an international number such as "+33612345678" into its national significant number
     * ("612345678") and its calling code (33). Throws NumberParseException when it cannot be
     * parsed.
     */
    fun parsePhoneNumber(number: String): Pair<String, Int> {
        val parsed = phoneNumberUtil.parse(number, null)
        return phoneNumberUtil.getNationalSignificantNumber(parsed) to parsed.countryCode
    }

    /**
     * The E.164 form ("+33612345678") of a number typed for the region of [dialCode]. Throws
     * NumberParseException when it cannot be parsed.
     */
    fun formatPhoneNumber(dialCode: Int, number: String): String? {
        val parsed = phoneNumberUtil.parse(number, phoneNumberUtil.getRegionCodeForCountryCode(dialCode))
        return phoneNumberUtil.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164)
    }

    companion object {
        /**
         * Region codes left out of the dial-code list: the non-geographical entity ("001") and
         * the unknown region ("ZZ") that libphonenumber returns for codes with no country.
         */
        val blacklisted: Set<String> = setOf("001", "ZZ")
    }
}
