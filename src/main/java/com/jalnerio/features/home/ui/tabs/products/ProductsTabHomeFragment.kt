/*
 * Hosts the home screen's products tab. It inflates the layout, binds the toolbar included in it,
 * and sets up the results list with one lazily created adapter. Two view models share the work.
 * The home view model supplies home state and the directions passed to showContent. The products
 * tab view model, which is also answered as the tab's view model, drives UI state, bottom
 * navigation and tab state in observeState. Every observer is tied to the view lifecycle owner, so
 * each one stops when the view is destroyed.
 */
package com.jalnerio.features.home.ui.tabs.products

import a11y.applyAccessibilityRole
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.recycler.RecyclerItemAnimator as HomeItemAnimator // Guess: the lost animation.HomeItemAnimator is a no-argument list animator, as CartItemAnimator
import com.jalnerio.features.home.ui.tabs.BaseTabHomeFragment
import com.braze.ui.inappmessage.i_2
import com.bumptech.glide.d_2
import databinding.FragmentHomeTabProductsBinding
import databinding.IncludeHomeProductsToolbarBinding
import binding.ViewBindingCallback as DelegateCallbacks
import homeres.HomeLayouts
import homeres.HomeViewIds
import app.home5.HomeViewModel
import features.base.lifecycle.ResourceIds as MenuIds
import navigation.setupBottomNavigation
import app.connectivity3.FunctionObserver as LambdaObserver
import products.ProductsAdapter
import productstab.ProductsTabObservers
import productstab.ProductsTabOwnerProducers
import productstab.ProductsTabProviders
import productsviewmodel.DefaultProductsTabViewModel
import productsviewmodel.ProductsTabViewModel
import providers.AdapterFactory
import providers.BindingCallbacks
import recyclerviewsetup.RecyclerViewSetup
import app.accessibility.AccessibilityRole
import app.nav.context.EventHandler as ScrollDirection
import app.resources10.StringResourceIds as TabStrings
import app.sync2.ViewUpdateLambda as ScrollDirectionCallback
import app.serialization.LiveDataUtils.findContentView as contentViewOf
import app.serialization.LiveDataUtils.findHomeButton as homeButtonOf
import tabsupport.observeHomeState
import tabsupport.observeTabState
import app.serialization.LiveDataUtils
import com.jalnerio.features.home.model.tabs.base.BaseTabViewModel as TabHomeViewModel // the lost tabviewmodel.TabHomeViewModel: the products tab view model's base
import app.home.ui.ToolbarHolder
import app.home.impressions.ScreenTracker
import app.diagnostic.brightness.ViewModelFactoryLambda as ParametrizedViewModelInitializer
import app.talvino.ViewModelInitializer
import viewutils.observeOwner

class ProductsTabHomeFragment : BaseTabHomeFragment(), ToolbarHolder {

    override val layoutRes: Int = HomeLayouts.fragment_home_tab_products

    /**
     * Set in onCreateView for each new view; the private setter means only this fragment replaces
     * it.
     */
    var binding: FragmentHomeTabProductsBinding by d_2.Y(this, BindingCallbacks(28))
        private set

    private var toolbarBinding: IncludeHomeProductsToolbarBinding by d_2.Y(this, DelegateCallbacks(13))

    /**
     * Created on first read with no locking, which holds because every read here happens on the
     * main thread inside lifecycle callbacks.
     */
    private val homeViewModel: HomeViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, 18, ProductsTabOwnerProducers(this, 0)) as () -> HomeViewModel,
    )

    private val header by lazy(ProductsTabProviders(this, 0))

    private val productsViewModel: ProductsTabViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ParametrizedViewModelInitializer(
            this,
            ProductsTabOwnerProducers(this, 1),
            ProductsTabProviders(this, 1),
            25,
        ) as () -> ProductsTabViewModel,
    )

    /**
     * One adapter per fragment instance: when the view is destroyed and recreated, the new list
     * gets the same adapter attached again.
     */
    private val adapterLazy: ProductsAdapter by lazy(AdapterFactory(17))

    override fun getViewModel(): TabHomeViewModel = productsViewModel

    override fun getContentView(): View = contentViewOf(this)

    override fun getHomeButton(): View = homeButtonOf(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment machinery attaches the returned root to the
        // container, not the inflater.
        binding = FragmentHomeTabProductsBinding.inflate(inflater, container, false)
        // The toolbar layout is included in the fragment's root layout.
        toolbarBinding = IncludeHomeProductsToolbarBinding.bind(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.searchItemsList) {
            applyAccessibilityRole(AccessibilityRole.List)
            RecyclerViewSetup.applyDefaults(this)
            adapter = this@ProductsTabHomeFragment.adapterLazy
            itemAnimator = HomeItemAnimator()
        }

        toolbarBinding.mainSearchEditTextLayout.setOnClickListener(i_2(27, this))

        homeViewModel.homeState().observeHomeState(
            viewLifecycleOwner,
            ProductsTabObservers(this, 0),
        )
        // The home view model loads its items when the view starts (HomeViewModel.onStart).
        ScreenTracker.trackScreen(viewLifecycleOwner, homeViewModel)
        // The directions the home view model posts (a category row's SearchCategoryRoute) are shown
        // as the tab's own, each once: the view model outlives the tab, so the one it holds when
        // the tab comes back has been shown already.
        with(homeViewModel.getStateHandle()) {
            // A snapshot of the value held before observing. LiveData hands a new observer the
            // current value when it starts, and the identity check below drops only that stale
            // one. Any later post gets through, even one equal to it.
            val shown = value
            observe(viewLifecycleOwner) { direction ->
                if (direction !== shown) (direction as? ScrollDirection)?.let(::showContent)
            }
        }

        // activity is null when the fragment is detached, and then the title is left unchanged.
        activity?.setTitle(TabStrings.tabbar_products_title)
    }

    /**
     * The base observers are registered before this tab's own, since super.observeState() runs
     * first inside the with block.
     */
    override fun observeState() {
        with(productsViewModel) {
            super.observeState()
            // uiState is reached only through DefaultProductsTabViewModel, so the view model must
            // be that class or the cast below throws ClassCastException.
            observeOwner(
                viewLifecycleOwner,
                ProductsTabObservers(this@ProductsTabHomeFragment, 1),
            )

            (this as DefaultProductsTabViewModel).uiState.observe(
                viewLifecycleOwner,
                LambdaObserver(
                    ProductsTabObservers(this@ProductsTabHomeFragment, 2),
                ),
            )

            setupBottomNavigation(
                this@ProductsTabHomeFragment,
                this,
                HomeViewIds.homeBottomNavigation,
            )

            observeTabState(
                this@ProductsTabHomeFragment,
                this,
                viewLifecycleOwner,
            )
        }
    }

    /**
     * Hands the direction to LiveDataUtils.dispatchDirection together with a callback that carries
     * this fragment and the same direction.
     */
    override fun showContent(direction: ScrollDirection) {
        LiveDataUtils.dispatchDirection(direction, ScrollDirectionCallback(this, 11, direction))
    }

    /**
     * findItem returns null when the menu lacks cart_item. Because the result is a non-null
     * MenuItem, that case throws NullPointerException, so the toolbar menu must contain the item.
     */
    override fun getOverflowItem(): MenuItem = with(toolbarBinding) {
        toolbar.menu.findItem(MenuIds.cart_item)
    }

    companion object
}
