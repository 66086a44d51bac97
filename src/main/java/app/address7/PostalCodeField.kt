package app.address7

/**
 * Postal code of the address.
 */
data class PostalCodeField(
    override val label: String,
    val value: String,
    val error: String? = null,
) : FormField<String>
