/*
 * Shows the user's orders as a paged list of order cards, driven by a MyOrdersListPresenter.
 * Scroll deltas go to the presenter. A load-state footer lets the user retry the card adapter.
 * Navigation events from the presenter start new activities and can close this one. Views are set
 * up before observation starts, so the first data reaches an adapter that is already attached.
 */
package com.jalnerio.features.care.myorders.ui.list

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jalnerio.features.base.BaseActivity
import com.google.android.gms.internal.measurement.V1_2
import databinding.ActivityMyOrdersListBinding
import app.recycler.SpacingItemDecoration as RecyclerItemDecoration
import com.jalnerio.R
import ext.observeNavigationEvent
import presentersupport.PresenterSupport.bindViewModel
import app.flow.collect.OrdersBaseViewModel as MyOrdersListPresenter
import loadstate.FunctionAdapter as NavigationHost
import zenvavan.OrderLineCardAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.mvi.ChannelKeyBase
import app.mvi.PermissionLaunchers
import app.mvi.StateHost
import ui.observeView
import app.common2.showToast

class MyOrdersListActivity : BaseActivity(), StateHost {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMyOrdersListBinding.inflate(layoutInflater) }
    private val presenter by viewModel<MyOrdersListPresenter> { parametersOf() }
    private val adapter = OrderLineCardAdapter(OrderLineCardAdapter.DIFF_CALLBACK)

    private val resultLauncher = V1_2.C0(this) { presenter.allowNotifications() }
    override fun permissionLaunchers(): PermissionLaunchers = resultLauncher
    override fun isSupported(permission: ChannelKeyBase): Boolean = V1_2.h(this, permission)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // UI
        with(binding.list) {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // Tells the RecyclerView that item changes never change its own size, so it can skip
            // re-measuring itself when the content changes.
            setHasFixedSize(true)
            addItemDecoration(RecyclerItemDecoration(resources.getDimensionPixelSize(R.dimen.list_divider_padding)))

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // dy is the vertical change since the last callback, positive when scrolling
                    // down. The presenter gets each delta, not an absolute position.
                    presenter.scrollChanged(dy)
                }
            })

            // The footer's retry action calls the card adapter's retry, which re-attempts the
            // failed page load.
            val footer = NavigationHost(this@MyOrdersListActivity.adapter::retry)
            // Inside with(binding.list), the bare name adapter means the RecyclerView's own
            // property, so the activity's adapter must be qualified. The list gets the card
            // adapter with the footer appended after it.
            adapter = this@MyOrdersListActivity.adapter.withLoadStateFooter(footer)
        }

        // Observe
        val viewModel = presenter
        lifecycle.addObserver(viewModel)
        bindViewModel(this, viewModel, null, 3)
        adapter.observeView(viewModel, this)
        // Each event starts its intent. The activity finishes only when the event sets
        // closeCurrentActivity.
        viewModel.observeNavigationEvent(this) { intentEvent ->
            startActivity(intentEvent.intent)
            if (intentEvent.closeCurrentActivity) finish()
        }
        showToast(viewModel, this)

        // Start
        setupActivity(this, viewModel)
        V1_2.r0(this, viewModel)
    }
}
