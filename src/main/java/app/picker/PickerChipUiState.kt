/*
 * Holds a picker chip's optional icon and its label as an immutable value.
 */
package app.picker

data class PickerChipUiState constructor(val icon: Int?, val label: String)
