package app.address7

/**
 * Phone number with its country dial-in code (-1 when unknown); [numericSubstitutionPhrase] is
 * the help text shown with the field.
 */
data class PhoneNumberField(
    override val label: String,
    val value: String,
    val countryDialInCode: Int,
    val numericSubstitutionPhrase: String,
    val error: String? = null,
) : FormField<String>
