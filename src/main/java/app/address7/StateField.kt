package app.address7

/**
 * State or province of the address: [value] is the index of the selected option in [options]
 * (-1 when none is selected).
 */
data class StateField(
    override val label: String,
    val value: Int,
    val options: StateOptions,
    val error: String? = null,
) : FormField<Int>
