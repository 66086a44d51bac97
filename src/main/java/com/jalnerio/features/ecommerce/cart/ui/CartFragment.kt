package com.jalnerio.features.ecommerce.cart.ui

import cart.ui.setup.CartAdapterFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import binding.ViewBindingCallback as ViewBindingCleanup
import cart.adapter.CartComposeAdapter
import cart.adapter.CartInfoBlockAdapter
import cart.adapter.CartItemAdapter
import cart.adapter.CartOutOfStockAdapter
import cart.adapter.CartReassuranceAdapter
import cart.adapter.CartTotalPriceAdapter
import cartbinding.FragmentCartBinding
// The fragment-free adapters are kinds 10-14 of the merged FactoryFunction group.
import app.lazy.providers.FactoryFunction
import app.checkout5.BaseCheckoutViewModel as CartCheckoutPresenter // the view model MultiActionLambda kind 3 resolves for this fragment
import app.cart.res.Id as CartIds
import app.cart.res.Layout2 as CartLayouts
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.features.base.BaseFragment
import com.bumptech.glide.d_2
import app.ui.dispatch2.DispatchLambda as FragmentEventHandler // its kind 13 renders this fragment's CartState
import app.recycler.RecyclerItemAnimator as CartItemAnimator // the lists' shared item animator
import app.recommendation.RecommendationAdapter
import presenterbindings.PresenterBindings
import app.account.MultiActionLambda as PresenterInitializer // its kind 3 is this fragment's presenter lazy
import app.ui.bindings.DispatchLambda as PresenterParameters // its kind 14 returns this fragment (the store owner)
import recyclerviewsetup.RecyclerViewSetup
import app.skeleton.CustomActionOnView
import app.skeleton.SkeletonConfig
import app.cart.util.createRecyclerSkeleton
import skeletonactions.SubViewSkeletonAction
import app.cart.util.CartSummaryView as SkeletonActions // its customAction(viewId, length) is the skeleton's text rule
// The skeleton lambda group whose kind 12 hides a shown view while the skeleton shows (what
// MaskedOverlayView runs on each masked view); the spinner is hidden the same way.
import app.di18.DiModuleInitializer as ViewSkeletonLambda
import app.delivery.ui.ManualState as SkeletonLayoutConfig // the per-row skeleton params
import app.delivery.ui.ParamItem as SkeletonLayoutItem // (layout, view type)
import app.deeplink6.MultiHolder as SkeletonHandle // the recycler skeleton (kind 15) createRecyclerSkeleton builds
import uiutils.UiUtils
import viewutils.ViewUtils

@Suppress("TooManyFunctions")
class CartFragment : BaseFragment(0) {

    /**
     * Delegate-held binding with a cleanup; only valid between onCreateView and view destruction.
     */
    internal var binding: FragmentCartBinding by d_2.Y(this, ViewBindingCleanup(13))

    val presenter: CartCheckoutPresenter by lazy(
        LazyThreadSafetyMode.NONE,
        PresenterInitializer(this, 3, PresenterParameters(14, this)) as () -> CartCheckoutPresenter,
    )
    /**
     * Handle returned by the skeleton attachment, set on every view creation.
     */
    var adapterResult: SkeletonHandle? = null

    // internal, not the first commit's public: a public property cannot expose the internal
    // CartOutOfStockAdapter, CartReassuranceAdapter or CartTotalPriceAdapter (Kotlin error).
    internal val dorveTia: CartOutOfStockAdapter by lazy(FactoryFunction(10) as () -> CartOutOfStockAdapter)
    val cartEmptyState: CartItemAdapter by lazy(FactoryFunction(11) as () -> CartItemAdapter)
    internal val cartCta: CartReassuranceAdapter by lazy(CartAdapterFactory(this, 0) as () -> CartReassuranceAdapter)
    val cartFooter: CartInfoBlockAdapter by lazy(FactoryFunction(12) as () -> CartInfoBlockAdapter)
    val cartTotalPrice: CartComposeAdapter by lazy(FactoryFunction(13) as () -> CartComposeAdapter)
    internal val composer: CartTotalPriceAdapter by lazy(CartAdapterFactory(this, 1) as () -> CartTotalPriceAdapter)
    val cartItems: RecommendationAdapter by lazy(FactoryFunction(14) as () -> RecommendationAdapter)
    /**
     * Combined adapter built through the factory from the section adapters above; it is the one
     * given to the RecyclerView.
     */
    val adapter: RecyclerView.Adapter<*> by lazy(CartAdapterFactory(this, 2) as () -> RecyclerView.Adapter<*>)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Resolves the views of fragment_cart, failing on the first missing one
        val view = inflater.inflate(CartLayouts.fragment_cart, container, false)
        // missingId tracks the view being looked up so the exception names the first missing one.
        var missingId = CartIds.cartEmpty
        val cartEmpty = UiUtils.findChildViewById(view, missingId) as RevolveContentBlockView?
        if (cartEmpty != null) {
            missingId = CartIds.errorView
            val errorView = UiUtils.findChildViewById(view, missingId) as RevolveContentBlockView?
            if (errorView != null) {
                missingId = CartIds.recyclerView
                val recyclerView = UiUtils.findChildViewById(view, missingId) as RecyclerView?
                if (recyclerView != null) {
                    binding = FragmentCartBinding(view as ConstraintLayout, cartEmpty, errorView, recyclerView)
                    return binding.root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cartPresenter = presenter
        // The presenter observes the view lifecycle, not the fragment's, so it follows view
        // recreation.
        viewLifecycleOwner.lifecycle.addObserver(cartPresenter)
        PresenterBindings.bindViewState(this, cartPresenter)
        bindProgress(this, cartPresenter, null)
        navigateTo(null, null, cartPresenter)
        ViewUtils.observeUiState(cartPresenter, viewLifecycleOwner, FragmentEventHandler(13, this))
        // Needs binding to be set, which onCreateView guarantees before this runs.
        PresenterBindings.bindListState(cartPresenter, cartPresenter.viewModelScope, binding.recyclerView)

        val recyclerView = binding.recyclerView
        RecyclerViewSetup.applyDefaults(recyclerView)
        val itemAnimator: SimpleItemAnimator = CartItemAnimator()
        // Disabling change animations avoids the cross-fade that a changed item would otherwise
        // play in place.
        itemAnimator.supportsChangeAnimations = false
        recyclerView.itemAnimator = itemAnimator
        recyclerView.adapter = adapter
        // The total-price CTA and footer appear at most once in the list, so pooling more than one
        // of each would only hold memory.
        recyclerView.recycledViewPool.apply {
            setMaxRecycledViews(CartLayouts.item_cart_total_price_cta, 1)
            setMaxRecycledViews(CartLayouts.item_cart_footer, 1)
        }

        val skeletonRecyclerView = binding.recyclerView
        val skeletonOwner = viewLifecycleOwner
        // Each pair is an item layout and the view type its rows take; the view type is the layout
        // id.
        val skeletonLayouts = SkeletonLayoutConfig(
            listOf(
                SkeletonLayoutItem(CartLayouts.item_cart, CartLayouts.item_cart),
                SkeletonLayoutItem(CartLayouts.item_cart_footer, CartLayouts.item_cart_footer),
            ),
        )
        // Per-view skeleton actions inside items; the numeric argument to customAction differs per
        // text view, e.g. 30 for the service fee label and 5 for its price.
        val toSkeleton = listOf(
            CustomActionOnView(
                CartIds.optionsRv,
                SubViewSkeletonAction(
                    listOf(
                        CartLayouts.item_cart_options,
                        CartLayouts.item_cart_options,
                    ),
                    3,
                ),
            ),
            // ViewSkeletonLambda implements the JVM Function1 directly, so Kotlin needs the cast.
            CustomActionOnView(CartIds.productQuantitySpinner, ViewSkeletonLambda(12) as (View) -> Unit),
            SkeletonActions.customAction(CartIds.serviceFeeTxt, 30),
            SkeletonActions.customAction(CartIds.totalItemsTxt, 20),
            SkeletonActions.customAction(CartIds.serviceFeePriceTxt, 5),
            SkeletonActions.customAction(CartIds.priceTxt, 10),
        )
        // Attached against the view lifecycle owner so the skeleton follows the view's lifetime.
        adapterResult = skeletonRecyclerView.createRecyclerSkeleton(
            skeletonLayouts,
            skeletonOwner,
            SkeletonConfig(toSkeleton, 63),
        )
    }

    companion object
}
