package app.sync2

import app.address7.CompanyField

class StateUpdateLambda(
	private val onViewModelUpdate: (CompanyField) -> Unit,
	private val viewState: CompanyField,
	private val kind: Int
) : (Any?) -> Unit {
	// kind 0 updates the boolean flag, any other kind updates the text value
	override fun invoke(str: Any?) =
		when (kind) {
			// A non-Boolean or null input for kind 0, or a non-String for other kinds, throws
			// ClassCastException.
			0 -> onViewModelUpdate(
				viewState.copy(expanded = str as Boolean)
			)
			else -> onViewModelUpdate(
				viewState.copy(value = str as String)
			)
		}
}
