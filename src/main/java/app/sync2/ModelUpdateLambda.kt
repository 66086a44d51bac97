package app.sync2

import app.address7.Address2Field

class ModelUpdateLambda(
	private val onViewModelUpdate: (Address2Field) -> Unit,
	private val viewState: Address2Field,
	private val kind: Int
) : (Any?) -> Unit {
	// kind 0 updates the boolean flag, any other kind updates the text value
	override fun invoke(newVal: Any?) =
		when (kind) {
			// The cast throws ClassCastException if kind 0 receives anything other than a non-null
			// Boolean.
			0 -> onViewModelUpdate(
				viewState.copy(expanded = newVal as Boolean)
			)
			else -> onViewModelUpdate(
				viewState.copy(value = newVal as String)
			)
		}

}
