/*
 * Immutable description of a dialog: texts, button labels, visibility flags and button layout.
 */
package diagnostic.ui

data class DeclarableUi(
	val title: String?,
	val description: String?,
	val positiveBtnTitle: String?,
	val positiveBtnVisibility: Int,
	val negativeBtnTitle: String?,
	val negativeBtnVisibility: Int,
	val buttonsAlignment: DiagnosticLayout
)
