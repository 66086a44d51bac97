package ui

/**
 * Chip value for a filter with one selected value; toString prints "Single" rather than the class
 * name.
 */
data class SingleValue(val value: String) : ChipSelectedValue {
    override fun toString(): String = "Single(value=$value)"
}
