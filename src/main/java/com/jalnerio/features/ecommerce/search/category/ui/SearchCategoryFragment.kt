package com.jalnerio.features.ecommerce.search.category.ui

import categorylist.SearchCategoryAdapter as CategoryAdapter // the first commit's lost adapters.CategoryAdapter: BrazeMiscCall case 24 builds this fragment's adapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import animation.CardItemAnimator
import app.rum.okhttp.observeNavigationWithDefaults
import features.base.lifecycle.ResourceIds
import app.ui.click.ClickDispatcher as NavigationClickListener // its kind 19 is this fragment's navigate-up click
import com.jalnerio.design.system.widget.AppNavBar
import com.jalnerio.features.base.BaseFragment
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.O1_2
import databinding.FragmentSearchCategoryBinding
import databinding.IncludeSearchCategorySubtitleBinding
import app.palette.DimensionResources as DesignDimens
import app.semantics.DispatchingLambda
import app.result.addDivider
import viewutils.ViewUtils
import ui.ScreenExtensions
import app.resources5.IconResources as Icons
import app.serialization.LiveDataUtils
import app.serialization.bindViewModelState
import app.menu.MenuItemClickListener as MenuClickListener
import app.menu.MenuItemRemovingObserver as MenuItemRemover
import app.braze.deferred.BrazeMiscCall
import binding.ViewBindingCallback as ModuleBlocks // kind 13: d_2.Y's empty onClear (as BindingLambda(13) in the BelvoZa fragments)
import app.nav.context.EventHandler
import app.observer.ObserverAdapter as FunctionObserver
import app.compose.content.SwitchingProvider as OwnerProducer // its kind 17 returns this fragment (the view-model store owner)
import app.search.category.ItemConsumer
import app.search.category.MenuSelectCallback
import app.resources.search.SearchViewIds as SearchIds
import app.resources.search.SearchLayouts
import app.searchcategory.SearchCategoryViewModel // the view model ViewModelInitializer case 8 resolves for this fragment
import app.resources10.StringResourceIds as SearchStrings
import app.home.ui.ToolbarHolder
import viewbindings.ViewBindingFactory
import app.viewmodel.factory.ViewModelInitializer as ViewModelProducer // its kind 8 resolves SearchCategoryViewModel for this fragment

class SearchCategoryFragment : BaseFragment(0), ToolbarHolder {
    internal var binding: FragmentSearchCategoryBinding by d_2.Y(this, ViewBindingFactory(18))
    internal var includeBinding: IncludeSearchCategorySubtitleBinding by d_2.Y(this, ModuleBlocks(13))

    internal val params by lazy(MenuSelectCallback(this, 0))
    internal val viewModel =
        lazy(
            LazyThreadSafetyMode.NONE,
            ViewModelProducer(this, OwnerProducer(17, this), MenuSelectCallback(this, 1), 8)
        )
    internal val adapter = lazy(BrazeMiscCall(24))

    override fun getHomeButton(): View = LiveDataUtils.findHomeButton(this)
    override fun getContentView(): View = LiveDataUtils.findContentView(this)
    override fun getOverflowItem(): MenuItem = binding.toolbar.menu.findItem(ResourceIds.cart_item)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated detached (attachToRoot false) so the fragment manager can add the
        // returned view itself.
        val view: View = inflater.inflate(SearchLayouts.fragment_search_category, container, false)
        // i always holds the ID being looked up, so the exception below names the first view that
        // was missing.
        var i = SearchIds.categories
        (ScreenExtensions.findChildViewById(view, i) as RecyclerView?)?.run {
            i = SearchIds.toolbar
            (ScreenExtensions.findChildViewById(view, i) as AppNavBar?)?.let {
                binding = FragmentSearchCategoryBinding(
                    view as ConstraintLayout,
                    this,
                    it
                )
                val fragmentSearchCategoryBinding: FragmentSearchCategoryBinding = binding
                val card = fragmentSearchCategoryBinding.root
                // The subtitle views are looked up under the same root, and i_sub tracks which of
                // them was missing for the inner exception.
                var i_sub = SearchIds.searchCategorySubtitle
                (ScreenExtensions.findChildViewById(card, i_sub) as TextView?)?.let { searchCategorySubtitle ->
                    i_sub = SearchIds.searchCategorySubtitleDesc
                    (ScreenExtensions.findChildViewById(card, i_sub) as TextView?)?.let { searchCategorySubtitleDesc ->
                        i_sub = SearchIds.subTitleLayout
                        (ScreenExtensions.findChildViewById(card, i_sub) as LinearLayout?)?.let {
                            includeBinding = IncludeSearchCategorySubtitleBinding(
                                card,
                                searchCategorySubtitle,
                                searchCategorySubtitleDesc
                            )
                            // Returns only when every required view was found; any null lookup
                            // falls through to a NullPointerException.
                            return binding.root
                        }
                    }
                }
                // Reached when the toolbar was found but a subtitle view was not; the message
                // names the resource of that view.
                throw NullPointerException("Missing required view with ID: ${card.resources.getResourceName(i_sub)}")
            }
        }
        // Reached when the categories list or the toolbar is missing.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(i)}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        O1_2.j(view)
        (adapter.value as CategoryAdapter).let {
            with(binding.categories) {
                adapter = it
                itemAnimator = CardItemAnimator()
                // Divider padding comes from the design dimension, converted to whole pixels.
                addDivider(
                    resources.getDimensionPixelSize(DesignDimens.list_row_card_divider_padding)
                )
            }
        }
        with(viewModel.value as SearchCategoryViewModel) {
            this@SearchCategoryFragment.observeNavigationWithDefaults(this, null, 3)
            // Guess: the first commit's BaseFragment.bindViewModelEvents (declared nowhere) is taken
            // as bindProgress by shape (fragment, view model, destination id); ShipItemStepShippingFragment
            // calls both bindViewModelEvents and bindProgress, so the view-model events binding is lost here.
            bindProgress(this@SearchCategoryFragment, this, null)
            LiveDataUtils.bindViewModelState(this@SearchCategoryFragment, this, viewLifecycleOwner)
            // The view model is registered as a lifecycle observer of the view lifecycle, so it
            // follows the view rather than the fragment.
            viewLifecycleOwner.lifecycle.addObserver(this)
            // Guess: the first commit's lost AppExtensionsKt.observeEvents(viewModel, owner, consumer) is this
            // observation of the view model's store, its ui state (ItemConsumer kind 0 takes the ui state).
            ViewUtils.observeUiState(this, viewLifecycleOwner, ItemConsumer(this@SearchCategoryFragment, 0))
            // Entries are observed with viewLifecycleOwner so updates stop when the view is
            // destroyed.
            // entries: the view model's category list, searchCategories.
            searchCategories.observe(viewLifecycleOwner, FunctionObserver(ItemConsumer(this@SearchCategoryFragment, 1)))
        }
        // Search action in the toolbar, shown when there is room (1 = SHOW_AS_ACTION_IF_ROOM)
        val menu = binding.toolbar.menu
        val res = resources
        val lifecycle = viewLifecycleOwner.lifecycle
        val onClick = MenuSelectCallback(this, 2)
        // The menu item is added at runtime, so the observer below removes it again and a
        // recreated view does not show it twice.
        val item = menu.add(0, 99, View.generateViewId(), res.getString(SearchStrings.search_action))
            .setIcon(Icons.searchIcon)
            .setOnMenuItemClickListener(MenuClickListener(1, onClick))
        // With "if room" the item can fall into the overflow menu on narrow toolbars.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        lifecycle.addObserver(MenuItemRemover(menu, item, 0))
        val toolbar: Toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener(NavigationClickListener(19, this))
    }

    override fun showContent(direction: EventHandler) {
        // The navigation is handed to LiveDataUtils together with a callback bound to this
        // fragment.
        LiveDataUtils.dispatchDirection(direction, DispatchingLambda(this, 11, direction))
    }

    /**
     * The base fragment's handling of [direction], which DispatchingLambda kind 11 runs.
     * Guess: the lost navigateWithDirection(fragment, direction) of that lambda is the accessor of
     * this super call (a lambda in an override reaches super only through such an accessor).
     */
    internal fun navigateWithDirection(direction: EventHandler) = super.showContent(direction)

    companion object
}
