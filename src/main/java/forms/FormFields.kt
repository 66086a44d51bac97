package forms

import kotlinx.collections.immutable.ImmutableList

/**
 * An immutable list of UI items (form fields, option sets, steps, chips) held by screen states.
 */
typealias FormFields = ImmutableList<Any?>
