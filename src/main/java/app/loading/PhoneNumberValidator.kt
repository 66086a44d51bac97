package app.loading

class PhoneNumberValidator {
    private val validator = inject<FileStorage>()

    fun isValid(
        regionCode: Int,
        phone: String,
    ): Boolean {
        val rawNumber = validator.value.phoneNumberUtil.k(regionCode)
        // Any failure while parsing or checking the number counts as invalid rather than throwing.
        return kotlin.runCatching {
            validator.value.phoneNumberUtil.m(validator.value.phoneNumberUtil.s(phone, rawNumber))
        }.getOrDefault(false)
    }
}
