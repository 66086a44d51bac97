package app.address7

/**
 * Optional second street line. It starts collapsed behind [numericSubstitutionPhrase] (the
 * "add a line" label) unless it already has a value ([expandFieldByDefault]); [expanded] is its
 * current state.
 */
data class Address2Field(
    override val label: String,
    val numericSubstitutionPhrase: String,
    val value: String?,
    val expandFieldByDefault: Boolean,
    val expanded: Boolean = expandFieldByDefault,
    val error: String? = null,
) : FormField<String?>
