package app.address7

/**
 * City of the address.
 */
data class CityField(
    override val label: String,
    val value: String,
    val error: String? = null,
) : FormField<String>
