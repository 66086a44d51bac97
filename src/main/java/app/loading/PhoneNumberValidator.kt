/*
 * Validates a phone string against the region for a numeric calling code, using the
 * phoneNumberUtil held by a Koin-injected PhoneUtils.
 */
package app.loading

import org.koin.core.context.GlobalContext
import phone.PhoneUtils

class PhoneNumberValidator {
    private val validator = GlobalContext.get().inject<PhoneUtils>()

    fun isValid(
        regionCode: Int,
        phone: String,
    ): Boolean {
        val rawNumber = validator.value.phoneNumberUtil.getRegionCodeForCountryCode(regionCode)
        // Parse or validation errors give false instead of throwing.
        return kotlin.runCatching {
            validator.value.phoneNumberUtil.isValidNumber(validator.value.phoneNumberUtil.parse(phone, rawNumber))
        }.getOrDefault(false)
    }
}
