package app.address7

/**
 * Checkbox to use the shipping address as billing address too.
 */
data class SameAddressCheckboxField(
    override val label: String,
    val checked: Boolean,
) : FormField<Boolean>
