package app.address7

import kotlinx.collections.immutable.ImmutableList as FormFields
import locale.LocaleCountry
import kotlinx.collections.immutable.toImmutableList as toFormFields

/**
 * Wraps the selectable countries; labels is derived once at construction.
 */
data class CountryOptions(val options: FormFields<LocaleCountry>) {
    // Titles of the options, in the same order
    val labels = options.map { it.title }.toFormFields()
}
