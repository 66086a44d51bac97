package com.jalnerio.features.ecommerce.product.page.ui

import actions.ProductPageActions
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import animation.PictureItemAnimator
import binding.ViewBindingCallback as BindingLambdas
import bindings.BindingExtensions
import app.ui.listeners.ScrollHandler as CarouselScrollListener
import com.jalnerio.features.ecommerce.product.common.BaseProductFragment
import com.jalnerio.features.ecommerce.product.databinding.FragmentProductPageBinding
import com.jalnerio.features.ecommerce.product.databinding.IncludeProductPageHeaderBinding
import com.jalnerio.features.ecommerce.product.databinding.IncludeProductPageInfoBinding
import com.jalnerio.features.ecommerce.product.databinding.IncludeProductPageOutOfStockBinding
import com.jalnerio.features.ecommerce.product.databinding.IncludeProductPageRatingBinding
import com.jalnerio.features.ecommerce.product.databinding.IncludeProductPageTagsBinding
import com.jalnerio.shared.components.recommendation.ProductRecommendationsView
import com.jalnerio.shared.components.recommendation.RecommendationsModel
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.V1_2
import compat.PicturesPreDrawAction
import app.callbacks.PresenterView as EventHandlerListener // the navigation host BaseFragment already is; showContent is its member
import app.serialization.LiveDataUtils
import presenterbindings.PresenterBindings // the lost FragmentExtensions.bindErrorState: the presenter's errors shown as messages
import app.viewmodel.factory.ViewModelInitializer as ComponentFactory // its kind 19 resolves ProductPageViewModel for this fragment
import carousel.PagerPositionTracker as RecyclerIndicatorModel // the (list, adapter, snap helper) indicator model ImagesViewerActivity uses
import impression.ImpressionConfig
import modules.ProductPageModules
import app.nav.context.EventHandler
import listeners.FunctionObserver
import app.product.ui.ProductPageViewUpdater as ProductPageCallbacks
import app.product.ui.ProductPageDependencyProvider as ProductPageProviders // the first commit's lost pagecallbacks.ProductPageProviders: same (fragment, kind) providers
import pagecomponent.ProductPageComponent
import pagecomponent.ProductPageImpressions
import com.jalnerio.features.ecommerce.product.page.model.ProductPageViewModel
import app.palette.StyleResources
import app.ui.dispatch.ActionDispatcher as ComponentParameters // its kind 21 builds parametersOf(createNavigationState()) of this fragment
import app.picture.PictureAdapter
import app.feature.navigation.ScreenViewModel as ProductSharedViewModel // what productViewModel resolves (app.di10.FactoryBlock kind 23)
import app.marker.ModuleMarker as SharingService // what kind 0 of this fragment's provider resolves (app.product.ui.ProductPageDependencyProvider); renmelio.shareFlow takes it as the share handler
import app.mvi.ChannelKeyBase
import app.mvi.PermissionLaunchers
import app.mvi.StateHost
import app.home.ui.ToolbarHolder
import visibility.ViewVisibilityTracker as VisibilityTracker
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.OneShotPreDrawListener as PreDrawListeners // the lost one-shot pre-draw helper is androidx's
import visibility.VisibilityTracking
import java.util.concurrent.TimeUnit

class ProductPageFragment : BaseProductFragment(),
    EventHandlerListener,
    ToolbarHolder,
    StateHost {

    /**
     * Assigned in onCreateView and replaced each time the view is recreated.
     */
    lateinit var picturesScrollListener: CarouselScrollListener

    /**
     * Starts false for every new fragment instance.
     */
    var isContentDisplayed: Boolean = false

    lateinit var headerVisibilityTracker: VisibilityTracker

    // Guess: the clear callback (SharedLambdas 29) is lost; nothing is released, as for the
    // include bindings below.
    internal var binding: FragmentProductPageBinding by d_2.Y(this, BindingLambdas(13))

    // The permission launchers whose results go to the component (ProductPageViewUpdater kind 8).
    private val state: PermissionLaunchers = V1_2.C0(this, ProductPageCallbacks(this, 8))

    var headerBinding: IncludeProductPageHeaderBinding by d_2.Y(this, ProductPageCallbacks(this, 9))
    var infoBinding: IncludeProductPageInfoBinding by d_2.Y(this, BindingLambdas(13))
    var ratingBinding: IncludeProductPageRatingBinding by d_2.Y(this, BindingLambdas(13))
    var tagsBinding: IncludeProductPageTagsBinding by d_2.Y(this, BindingLambdas(13))
    var outOfStockBinding: IncludeProductPageOutOfStockBinding by d_2.Y(this, BindingLambdas(13))

    /**
     * Built on first access without locking; it is only read from the main thread through the
     * component property.
     */
    private val componentLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ComponentFactory(this, ProductPageProviders(this, 1), ComponentParameters(21, this), 19)
    )

    // PictureAdapter builds itself on its own DIFF_CALLBACK.
    internal val picturesAdapter: PictureAdapter = PictureAdapter()

    internal val pagerSnapHelper = PagerSnapHelper()

    private val sharingServiceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProductPageProviders(this, 0))

    val component: ProductPageComponent
        get() = componentLazy.value as ProductPageComponent

    override fun permissionLaunchers(): PermissionLaunchers = state

    override fun isSupported(permission: ChannelKeyBase): Boolean = V1_2.h(this, permission)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Triggers the lazy initialisation of the page modules
        ProductPageModules.loader.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val activity = requireActivity()
        // The theme is applied to the activity before any layout is inflated, so inflated views
        // pick up its attributes.
        activity.theme.applyStyle(StyleResources.AppTheme, false)

        val window = activity.window
        // The lost controllers are androidx's WindowInsetsControllerCompat, which picks its
        // implementation by SDK level (35, 30, older) itself.
        // Guess: the light system bars are the status bars (setAppearanceLightStatusBars).
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

        // The shared-element enter transition waits at most 400 ms; after that it runs even if the
        // pictures have not been drawn.
        postponeEnterTransition(400L, TimeUnit.MILLISECONDS)

        // Must be assigned before any of the include bindings below, which all bind against this
        // root view.
        binding = FragmentProductPageBinding.inflate(inflater, container, false)

        // Pictures carousel
        val headerBinding = IncludeProductPageHeaderBinding.bind(binding.root)
        val picturesList = headerBinding.picturesList
        picturesList.adapter = picturesAdapter
        picturesList.itemAnimator = PictureItemAnimator()
        pagerSnapHelper.attachToRecyclerView(picturesList)
        // The indicator reads page positions from the same snap helper that pages the carousel, so
        // both agree on the current picture.
        binding.content.picturesIndicator.indicatorModel =
            RecyclerIndicatorModel(picturesList, picturesAdapter, pagerSnapHelper)
        val scrollListener = CarouselScrollListener(1, this)
        picturesList.addOnScrollListener(scrollListener)
        picturesScrollListener = scrollListener
        // Stored only after the carousel is wired, so readers of the property never see a
        // half-configured list.
        this.headerBinding = headerBinding

        infoBinding = IncludeProductPageInfoBinding.bind(binding.root)
        ratingBinding = IncludeProductPageRatingBinding.bind(binding.root)
        tagsBinding = IncludeProductPageTagsBinding.bind(binding.root)
        outOfStockBinding = IncludeProductPageOutOfStockBinding.bind(binding.root)

        val infoProductHeader = binding.content.infoProductHeader
        val impressionConfig: ImpressionConfig = ProductPageImpressions.HEADER
        // Impressions of the product header are tied to the view lifecycle, not the fragment, so
        // tracking stops when the view is destroyed.
        headerVisibilityTracker = VisibilityTracking.track(infoProductHeader, impressionConfig, viewLifecycleOwner)

        // Runs once the pictures list is about to be drawn
        val headerPicturesList = this.headerBinding.picturesList
        // Registered after the pictures adapter, snap helper and scroll listener are attached, so
        // the pre-draw action sees a fully wired carousel.
        PreDrawListeners.add(headerPicturesList, PicturesPreDrawAction(headerPicturesList, this))

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val pageComponent = component

        // Bind as observer
        viewLifecycleOwner.lifecycle.addObserver(pageComponent)

        // Screen, error and base state bindings are set up before the observers below, so the
        // first emitted state has a place to render.
        navigateTo(null, null, pageComponent)
        PresenterBindings.bindViewState(this, pageComponent)
        bindProgress(this, pageComponent, null)
        V1_2.s0(this, pageComponent)

        // Init state and event observers (the lost FragmentExtensions.observeEvent is
        // LiveDataUtils.observeEvent: each event's content, once)
        BindingExtensions.observeViewState(
            pageComponent,
            viewLifecycleOwner,
            ProductPageActions(this, 18, pageComponent)
        )
        LiveDataUtils.observeEvent(
            pageComponent.viewState,
            viewLifecycleOwner,
            ProductPageCallbacks(this, 3)
        )
        LiveDataUtils.observeEvent(
            pageComponent.viewEvents,
            viewLifecycleOwner,
            ProductPageCallbacks(this, 4)
        )
        pageComponent.stickyBarState.observe(
            viewLifecycleOwner,
            FunctionObserver(6, ProductPageCallbacks(this, 5))
        )
        pageComponent.recommendationsState.observe(
            viewLifecycleOwner,
            FunctionObserver(6, ProductPageCallbacks(this, 6))
        )

        // Sharing
        val sharingComponent = component
        // The sharing service is built on first use and then reused; its lazy is synchronized,
        // unlike the component's.
        val sharingService = sharingServiceLazy.value as SharingService
        LiveDataUtils.observeEvent(
            (sharingComponent as ProductPageViewModel).viewEffects,
            viewLifecycleOwner,
            ProductPageActions(this, 25, sharingService)
        )

        // The product screen's shared view model is BaseProductFragment's productViewModel.
        LiveDataUtils.observeEvent(
            (productViewModel.value as ProductSharedViewModel).getProductEvents(),
            viewLifecycleOwner,
            ProductPageCallbacks(this, 7)
        )

        // Called last, after every observer is registered, so no state or event emitted on
        // readiness is missed.
        component.onViewReady()
    }

    override fun showContent(direction: EventHandler) {
        // The lost FragmentExtensions.handleDirection is LiveDataUtils.dispatchDirection, and
        // ProductPageActions kind 19 the base fragment's handling of the direction, as in
        // SearchCategoryFragment.
        // Guess: kind 19 is that super call (its body is lost).
        LiveDataUtils.dispatchDirection(direction, { super<BaseProductFragment>.showContent(direction) })
    }

    companion object {
        @JvmStatic
        fun bindRecommendations(view: ProductRecommendationsView, model: RecommendationsModel) {
            // Products are bound even when empty, so stale items from a previous model are
            // replaced.
            view.setItems(model.products)
            // The view stays in the layout but takes no space when the model has no products; an
            // empty list gives GONE.
            view.visibility = if (!model.products.isEmpty()) View.VISIBLE else View.GONE
            view.setVerticalScrollingAware(model.verticalScrollingAware)
            view.setOnHorizontalRecyclerViewItemVisibleListener(model.itemVisibleListener)
            view.setHeaderTxt(model.header)
            view.setTitleTxt(model.title)
        }
    }
}
