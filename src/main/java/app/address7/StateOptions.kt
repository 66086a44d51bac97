package app.address7

import app.address6.CountryState as AddressState
import kotlinx.collections.immutable.ImmutableList as FormFields
import kotlinx.collections.immutable.toImmutableList as toFormFields

/**
 * Wraps the selectable states; labels follows options one for one.
 */
data class StateOptions(val options: FormFields<AddressState>) {
    // Labels of the options, in the same order
    val labels = options.map { it.name }.toFormFields()
}
