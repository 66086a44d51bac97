package com.jalnerio.features.ecommerce.filter.edit.single.ui

/**
 * Supplies the host activity for variant 0 and the fragment for any other value.
 */
class FilterEditSingleSupplier(
    @JvmField val fragment: FilterEditSingleFragment,
    // Selects whether the activity or the fragment itself is supplied.
    @JvmField val variant: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (variant) {
        // Throws if the fragment is not attached to an activity.
        0 -> fragment.requireActivity()
        else -> fragment
    }
}
