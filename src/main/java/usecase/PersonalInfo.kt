package usecase

/**
 * The user's personal info as edited in the personal info form. [countryId] is the country
 * dial-in code that goes with [phoneNumber] (app.user2.User.countryDialInCode).
 */
data class PersonalInfo(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String?,
    val countryId: Int?,
    val hasPassword: Boolean,
) {
    /** The number shown in the phone field (stored without whitespace, shown as stored). */
    val formattedPhoneNumber: String?
        get() = phoneNumber
}
