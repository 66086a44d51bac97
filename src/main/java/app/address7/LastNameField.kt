package app.address7

/**
 * Last name of the addressee.
 */
data class LastNameField(
    override val label: String,
    val value: String,
    val error: String? = null,
) : FormField<String>
