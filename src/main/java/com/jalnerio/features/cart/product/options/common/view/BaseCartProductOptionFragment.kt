/*
 * Gives fragments in the cart product options flow one view model shared through their host
 * activity, and that activity's toolbar.
 */
package com.jalnerio.features.cart.product.options.common.view

import androidx.appcompat.widget.Toolbar
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.cart.product.options.controller.CartProductOptionsActivity
import g60.CartProductOptionViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

internal abstract class BaseCartProductOptionFragment : BaseFragment(0) {
    val viewModel: CartProductOptionViewModel by activityViewModel()

    /**
     * Needs an attached CartProductOptionsActivity host: requireActivity throws when the fragment
     * is detached, and the cast fails under any other activity.
     */
    val toolbar: Toolbar
        get() = (requireActivity() as CartProductOptionsActivity).binding.toolbar
}
