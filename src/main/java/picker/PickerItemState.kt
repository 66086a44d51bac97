package picker

/**
 * One chip of a picker row: its label and whether it is the selected one.
 */
data class PickerItemState(
    val label: String,
    val isSelected: Boolean,
)
