/*
 * A prepaid-label UI state that carries a mutable list of text lines.
 */
package app.geocode

internal class LinesState(
    val lines: ArrayList<String>,
) : PrepaidLabelUiState()
