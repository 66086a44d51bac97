package app.address7

/**
 * Country of the address: [value] is the index of the selected option in [options].
 */
data class CountryField(
    override val label: String,
    val value: Int,
    val options: CountryOptions,
    val error: String? = null,
) : FormField<Int>
