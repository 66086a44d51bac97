package ui

/**
 * Chip value for a filter with several selected values; only their count is shown.
 */
data class MultipleValues(val count: Int) : ChipSelectedValue {
    override fun toString(): String = "Multiple(count=$count)"
}
