package app.address7

import app.address6.AddressState
import form.FormFields
import util.toFormFields

/**
 * Wraps the selectable states; labels follows options one for one.
 */
data class StateOptions(val options: FormFields<AddressState>) {
    // Labels of the options, in the same order
    val labels = options.map { it.label }.toFormFields()
}
