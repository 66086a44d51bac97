package app.address7

/**
 * First name of the addressee.
 */
data class FirstNameField(
    override val label: String,
    val value: String,
    val error: String? = null,
) : FormField<String>
