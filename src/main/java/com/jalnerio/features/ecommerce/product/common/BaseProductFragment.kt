/*
 * Base for product fragments that supplies ToolbarHolder from the host. The home button and
 * content view come from UiExtensions, and the overflow item is the cart_item entry of
 * ProductActivity's toolbar menu. The overrides are final, so every subclass shares these lookups.
 */
package com.jalnerio.features.ecommerce.product.common

import app.di.viewmodel.ViewModelLambda
import android.view.MenuItem
import android.view.View
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivity
import features.base.lifecycle.ResourceIds
import productparams.ProductParamsProvider
import app.home.ui.ToolbarHolder
import app.serialization.LiveDataUtils as UiExtensions // as ProductActivity reads it

abstract class BaseProductFragment : BaseFragment(0), ToolbarHolder {

    val productViewModel = lazy(LazyThreadSafetyMode.NONE, ViewModelLambda(this, 6, ProductParamsProvider(18, this)))

    final override fun getHomeButton(): View {
        return UiExtensions.findHomeButton(this)
    }

    final override fun getOverflowItem(): MenuItem {
        // Throws if the fragment is detached, or if it is hosted by an activity that is not a
        // ProductActivity.
        val activity = requireActivity() as ProductActivity
        return activity.getToolbar().menu.findItem(ResourceIds.cart_item)
    }

    final override fun getContentView(): View {
        return UiExtensions.findContentView(this)
    }
}
