/*
 * Shows the refer-a-friend screen: it inflates the layout, then wires screen tracking, navigation
 * and the cart menu item to a Koin-provided view model, whose state a ReferAFriendRenderer draws.
 */
package com.jalnerio.features.refer.friend.ui

import android.os.Bundle
import android.view.MenuItem
import cart.ScreenHost
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.refer.friend.viewmodel.ReferAFriendViewModel
import databinding.ActivityReferAFriendBinding
import navbar.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import render.ReferAFriendRenderer
import tracking.trackScreenEvents

class ReferAFriendActivity : BaseActivity(0), ScreenHost {

    /**
     * Unsynchronized lazy: the first access inflates the layout, so the view tree exists by the
     * time setContentView reads root.
     */
    private val binding: ActivityReferAFriendBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityReferAFriendBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModel<ReferAFriendViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        trackScreenEvents(this, viewModel)
        bindNavigation(viewModel)
        viewModel.bind(this, ReferAFriendRenderer(this))
        bindCartItem(viewModel, this)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Finds the cart entry in the toolbar menu by id, so that menu must already contain the item.
     */
    override fun cartItem(): MenuItem {
        return binding.toolbar.menu.findItem(R.id.cart_item)
    }
}
