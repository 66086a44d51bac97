/*
 * Shows the buyback home screen: a category list with dividers, a FAQ row and a loading skeleton,
 * all driven by BuybackHomeViewModel. onCreateView inflates the binding and stores it.
 * onViewCreated then reads that binding to wire the recycler, the FAQ click and the skeleton. Only
 * after that does it connect the view model to state observation, navigation, screen tracking and
 * the event callback. The ToolbarHolder methods hand out the content view, the cart menu entry and
 * the home button.
 */
package com.jalnerio.features.buyback.home.ui

import app.cache5.ResourceCache
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.jalnerio.R as CategoryR // item_buyback_category is in the app's resources
import buybackhome.R
import binding.ViewBindingCallback as BindingCallback
import cart.R as CartR
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.buyback.home.databinding.FragmentBuybackHomeBinding
import com.braze.ui.inappmessage.i_2
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.O1_2
import app.result.addDivider
import designsystem.R as DesignR
import extensions.Ext
import app.buyback.identity.SwitchingCallback as Switch
import homemodules.BuybackHomeModules
import app.buyback.home.BuybackHomeViewModel // the live view model: its state is the BuybackHomeUiState that SwitchingCallback 11 draws (model.BuybackHomeViewModel is another version)
import app.delivery.ui.AutoItem
import app.deeplink6.MultiHolder as ListController // the recycler skeleton createRecyclerSkeleton builds
import screens.Live
import app.rum.okhttp.observeNavigationWithDefaults
import app.skeleton.SkeletonConfig
import app.cart.util.createRecyclerSkeleton
import app.cart.util.CartSummaryView as SkeletonItems // its customAction(viewId, length) is the skeleton's text rule
import diagnostic.onboarding.OwnerSupplier
import app.home.ui.ToolbarHolder
import app.home.impressions.ScreenTracker
import app.serialization.LiveDataUtils
import translations.R as StringsR
import viewmodels.ViewModelInit

class BuybackHomeFragment : BaseFragment(0), ToolbarHolder {

    /**
     * Set in onCreateView, so it is read only from onViewCreated or later, as getOverflowItem
     * does.
     */
    internal var binding: FragmentBuybackHomeBinding by d_2.Y(this, BindingCallback(13))

    /**
     * Built on first read with no locking, so it is meant for the main thread; that first read
     * happens in onViewCreated.
     */
    private val viewModel: BuybackHomeViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInit(this, 13, OwnerSupplier(10, this)),
    )

    /**
     * One adapter serves the fragment's whole life and is attached again to each new recycler
     * view.
     */
    internal val adapter = ResourceCache()

    internal var recyclerViewSkeleton: ListController? = null // SwitchingCallback 11 shows and hides it

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves adding the root to the container to the fragment framework.
        val binding = FragmentBuybackHomeBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the lazy value runs its one-time initialisation.
        BuybackHomeModules.loader.value
        O1_2.j(view)
        O1_2.U(view, true)
        val binding = binding
        val recyclerView = binding.categories.recyclerView
        recyclerView.adapter = adapter
        recyclerView.addDivider(
            resources.getDimensionPixelSize(DesignR.dimen.list_divider_padding_small),
        )
        binding.faq.faqListRowView.setOnClickListener(i_2(18, this))
        // Placeholder rows use the category item layout; the title text gets length 100 and the
        // subtitle 50, so the subtitle shows half as long.
        recyclerViewSkeleton = this.binding.categories.recyclerView.createRecyclerSkeleton(
            AutoItem(4, CategoryR.layout.item_buyback_category),
            viewLifecycleOwner,
            SkeletonConfig(listOf(SkeletonItems.customAction(R.id.title, 100), SkeletonItems.customAction(R.id.subTitle, 50)), 63),
        )
        val viewModel = viewModel
        Live.observe(this, viewModel, viewLifecycleOwner)
        observeNavigationWithDefaults(viewModel, this, 2)
        ScreenTracker.track(this, viewModel)
        // Passing viewLifecycleOwner ties the event observation to the view, which is recreated
        // when the fragment returns from the back stack.
        Ext.observeEvents(viewModel, viewLifecycleOwner, Switch(11, this))
        // With no activity attached, the title is not set.
        activity?.setTitle(StringsR.string.tabbar_buyback_title)
    }

    override fun getContentView(): View =
        LiveDataUtils.findContentView(this)

    /**
     * The cart entry of the toolbar menu serves as the overflow item.
     */
    override fun getOverflowItem(): MenuItem =
        binding.toolbar.menu.findItem(CartR.id.cart_item)

    override fun getHomeButton(): View =
        LiveDataUtils.findHomeButton(this)
}
