package com.jalnerio.features.home.ui.tabs.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.model.Params as RouteParams
import app.display.isTablet
import home.navigation.HomeDestination
import app.flow6.HomeViewModel
import app.nav.context.EventHandler
import com.google.android.material.appbar.AppBarLayout
import com.jalnerio.R
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.home.ui.tabs.home.recyclerview.HomeTabletGridLayoutManager
import home.databinding.HomeBinding
import home.databinding.IncludeHomeToolbarBinding
import home.fragment.HomeFragmentCallback
import home.fragment.InboxClickListener
import home.fragment.NavParamProvider
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.jalnerio.features.home.ui.tabs.home.recyclerview.HomeModulesAdapter
import livedata.observeAfterHeld
import screen.bindScreen

/**
 * The home tab's page: the home CMS page's content blocks, which [viewModel] maps to list states
 * (its store), in a list under the toolbar (logo, app inbox, cart) and the search input. The tab
 * destination (nav.HomeDestination) carries a new instance as its payload.
 *
 * The first commit keeps only the callbacks that reach into this class (home/fragment's
 * HomeFragmentCallback kinds, HomeStateCollector, InboxClickListener, NavParamProvider,
 * TopInsetsListener, the repeat coroutines, app.home.ui.HomePageClickListener); its body is
 * written from them: each callback is started where its body shows it belongs.
 */
class HomePageFragment : BaseFragment(0) {

    /** The page's view model (app/store KoinDefinitionInvoker kind 15's body, homePageModule). */
    val viewModel: HomeViewModel by viewModel()

    /** The screen params that the home activity was opened with (NavParamProvider kind 0). */
    @Suppress("UNCHECKED_CAST")
    val routeParams: RouteParams by lazy(LazyThreadSafetyMode.NONE, NavParamProvider(this, 0) as () -> RouteParams)

    lateinit var binding: HomeBinding
        private set

    lateinit var toolbarBinding: IncludeHomeToolbarBinding
        private set

    /** The content blocks; HomeFragmentCallback kind 2 submits the view model's list to it. */
    val adapter = HomeModulesAdapter(HomeModulesAdapter.diffCallback)

    /**
     * Unregistered with the binding (HomeFragmentCallback kind 0). Guess: new blocks arriving at the
     * top of the page bring the list back to its top (HomeFragmentCallback kind 3), so a refreshed
     * page opens on its first block.
     */
    val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) HomeFragmentCallback(this@HomePageFragment, 3).invoke(null)
        }
    }

    /**
     * Removed with the binding (HomeFragmentCallback kind 0). Guess: a recycled block that shows
     * Compose content (the page title) releases its composition.
     */
    val recyclerListener = RecyclerView.RecyclerListener { holder ->
        (holder.itemView as? ComposeView)?.disposeComposition()
    }

    /**
     * Removed with the binding (HomeFragmentCallback kind 0). Guess: the page background follows
     * the app bar as it scrolls away, from where the top insets put it (TopInsetsListener).
     */
    val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        binding.backgroundImage.translationY = verticalOffset - binding.toolbarContainer.paddingTop.toFloat()
    }

    /** The toolbar's cart entry (the menu's cart_item, as the other toolbars name it). */
    val cartMenuItem: MenuItem
        get() = toolbarBinding.toolbar.menu.findItem(R.id.cart_item)

    /** The toolbar's app inbox entry; HomeFragmentCallback kind 4 shows it and its unread dot. */
    val inboxMenuItem: MenuItem
        get() = toolbarBinding.toolbar.menu.findItem(R.id.inbox_item)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = HomeBinding.inflate(inflater, container, false)
        // The toolbar layout is merged into the page's root.
        toolbarBinding = IncludeHomeToolbarBinding.bind(binding.root)
        toolbarBinding.toolbar.inflateMenu(R.menu.home_toolbar)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model follows this screen (it loads the page on start), and the destinations it
        // posts on its state handle (navigate, the links it opens) are shown from here; a re-created page
        // has shown the one held already.
        bindScreen(viewModel)
        viewModel.getStateHandle().observeAfterHeld(viewLifecycleOwner, skipHeld = savedInstanceState != null) { (it as? EventHandler)?.let(::showContent) }

        with(binding.recyclerView) {
            // Tablets show the blocks on the two-column grid.
            layoutManager = if (resources.isTablet()) {
                HomeTabletGridLayoutManager(this@HomePageFragment.adapter, context)
            } else {
                LinearLayoutManager(context)
            }
            adapter = this@HomePageFragment.adapter
            addRecyclerListener(recyclerListener)
        }
        adapter.registerAdapterDataObserver(adapterDataObserver)
        binding.appBar.addOnOffsetChangedListener(offsetChangedListener)
        // Toolbar tint, insets, the search input's click and the background theme.
        HomeFragmentCallback(this, 1).invoke(view)
        inboxMenuItem.actionView?.setOnClickListener(InboxClickListener(viewModel, this))
        // Guess: the toolbars' cart-entry binding is lost; the cart entry posts the cart's direction,
        // as the inbox entry posts its own.
        cartMenuItem.actionView?.setOnClickListener { viewModel.navigate(HomeDestination.Cart) }

        viewModel.getStore().observe(viewLifecycleOwner) { HomeFragmentCallback(this, 2).invoke(it ?: emptyList<Any>()) }
        viewModel.loadingState.observe(viewLifecycleOwner) { HomeFragmentCallback(this, 4).invoke(it) }
        viewModel.homeScrollEvents.observe(viewLifecycleOwner) { HomeFragmentCallback(this, 3).invoke(it) }
        // The bottom sheet (repeatOnStarted over the view model's scrollToTop state, shown by
        // HomeStateCollector kind 0) stays out: its content is lost (LostHomeStateCollector).
    }

    override fun onDestroyView() {
        HomeFragmentCallback(this, 0).invoke(binding)
        super.onDestroyView()
    }
}
