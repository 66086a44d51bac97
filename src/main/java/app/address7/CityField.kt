package app.address7

/**
 * City of the address.
 */
data class CityField(
    override val label: String,
    val value: String,
) : FormField<String>
