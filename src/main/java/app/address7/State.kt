/*
 * Holds a field's label, Int value and optional error, together with the StateOptions it is shown
 * with.
 */
package app.address7

data class State(
    val label: String,
    val value: Int,
    val error: String?,
    val options: StateOptions
) : AddressField
