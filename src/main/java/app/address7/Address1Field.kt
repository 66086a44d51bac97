package app.address7

/**
 * First street line of the address; typing in it can open the address autocompletion.
 */
data class Address1Field(
    override val label: String,
    val value: String,
    val error: String? = null,
) : FormField<String>
