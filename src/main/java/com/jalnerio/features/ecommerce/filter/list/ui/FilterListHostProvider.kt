/*
 * Returns the host activity for index 0, else the fragment itself; requireActivity throws when the
 * fragment has no activity.
 */
package com.jalnerio.features.ecommerce.filter.list.ui

/**
 * Provider for host objects in FilterListFragment
 */
class FilterListHostProvider(private val fragment: FilterListFragment, private val index: Int) :
        kotlin.jvm.functions.Function0<Any> {

    override fun invoke(): kotlin.Any =
        when (index) {
            0 -> fragment.requireActivity()
            else -> fragment
        }
}
