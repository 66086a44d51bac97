package app.address7

/**
 * Optional company name. It starts collapsed behind [numericSubstitutionPhrase] (the "add a
 * company" label) unless it already has a value ([expandFieldByDefault]); [expanded] is its current
 * state.
 */
data class CompanyField(
    override val label: String,
    val numericSubstitutionPhrase: String,
    val value: String?,
    val expandFieldByDefault: Boolean,
    val expanded: Boolean = expandFieldByDefault,
    val error: String? = null,
) : FormField<String?>
