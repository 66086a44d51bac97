package ui

/**
 * Value shown inside a selected filter chip: one label or a count of selected values.
 */
sealed interface ChipSelectedValue
