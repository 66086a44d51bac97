/*
 * Base for cart product option fragments. It shares the hosting activity's OrdersViewModelBase and
 * exposes that activity's toolbar. Reading toolbar throws unless the host is a
 * CartProductOptionsActivity.
 */
package com.jalnerio.features.cart.product.options.base.ui

import androidx.appcompat.widget.Toolbar
import dorvetia.OrdersViewModelBase
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.cart.product.options.controller.CartProductOptionsActivity
import org.koin.androidx.viewmodel.ext.android.activityViewModel

abstract class BaseCartProductOptionFragment : BaseFragment(0) {

    /**
     * Scoped to the activity, so every option fragment in it sees the same instance.
     */
    val viewModel by activityViewModel<OrdersViewModelBase>()

    // The toolbar lives in the hosting activity's layout
    val toolbar: Toolbar
        get() = (requireActivity() as BaseCartProductOptionActivity as CartProductOptionsActivity).binding.toolbar
}
