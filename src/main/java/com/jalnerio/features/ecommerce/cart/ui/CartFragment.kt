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
import cartadapters.CartComposerAdapter
import cartadapters.CartCtaAdapter
import cartadapters.CartFooterAdapter
import cartadapters.DorveTiaAdapter
import cart.adapter.CartReassuranceAdapter
import cart.adapter.CartTotalPriceAdapter
import cartbinding.FragmentCartBinding
import cartlambdas.FragmentAdapterFactory
import app.checkout5.BaseCheckoutViewModel as CartCheckoutPresenter // the view model MultiActionLambda kind 3 resolves for this fragment
import app.cart.res.Id as CartIds
import app.cart.res.Layout2 as CartLayouts
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.features.base.BaseFragment
import com.bumptech.glide.d_2
import app.ui.dispatch2.DispatchLambda as FragmentEventHandler // its kind 13 renders this fragment's CartState
import itemanimators.CartItemAnimator
import pickup.CartPickupProductAdapter
import presenterbindings.PresenterBindings
import app.account.MultiActionLambda as PresenterInitializer // its kind 3 is this fragment's presenter lazy
import app.ui.bindings.DispatchLambda as PresenterParameters // its kind 14 returns this fragment (the store owner)
import recyclerviewsetup.RecyclerViewSetup
import app.skeleton.CustomActionOnView
import app.skeleton.SkeletonConfig
import skeletonactions.SubViewSkeletonAction
import skeletonhelpers.SkeletonActions
import skeletonhelpers.SkeletonAttacher
import skeletonlambdas.ViewSkeletonLambda
import skeletonlayouts.SkeletonLayoutConfig
import skeletonlayouts.SkeletonLayoutItem
import skeletonstate.SkeletonHandle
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

    val dorveTia: DorveTiaAdapter by lazy(CartAdapterFactory(10))
    // internal, not the first commit's public: a public property cannot expose the internal CartReassuranceAdapter (Kotlin error).
    internal val cartEmptyState: CartReassuranceAdapter by lazy(CartAdapterFactory(11))
    val cartCta: CartCtaAdapter by lazy(FragmentAdapterFactory(this, 0))
    val cartFooter: CartFooterAdapter by lazy(CartAdapterFactory(12))
    // internal, not the first commit's public: a public property cannot expose the internal CartTotalPriceAdapter (Kotlin error).
    internal val cartTotalPrice: CartTotalPriceAdapter by lazy(CartAdapterFactory(13))
    val composer: CartComposerAdapter by lazy(FragmentAdapterFactory(this, 1))
    val cartItems: CartPickupProductAdapter by lazy(CartAdapterFactory(14))
    /**
     * Combined adapter built through the factory from the section adapters above; it is the one
     * given to the RecyclerView.
     */
    val adapter: RecyclerView.Adapter<*> by lazy(FragmentAdapterFactory(this, 2))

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
        // Each pair maps a real item layout to the layout used for its skeleton; here both are the
        // same layout.
        val skeletonLayouts = SkeletonLayoutConfig(
            listOf(
                SkeletonLayoutItem(CartLayouts.item_cart, CartLayouts.item_cart),
                SkeletonLayoutItem(CartLayouts.item_cart_footer, CartLayouts.item_cart_footer),
            ),
        )
        // Per-view skeleton actions inside items; the numeric argument to textAction differs per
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
            CustomActionOnView(CartIds.productQuantitySpinner, ViewSkeletonLambda(12)),
            SkeletonActions.textAction(CartIds.serviceFeeTxt, 30),
            SkeletonActions.textAction(CartIds.totalItemsTxt, 20),
            SkeletonActions.textAction(CartIds.serviceFeePriceTxt, 5),
            SkeletonActions.textAction(CartIds.priceTxt, 10),
        )
        // Attached against the view lifecycle owner so the skeleton follows the view's lifetime.
        adapterResult = SkeletonAttacher.attach(
            skeletonLayouts,
            skeletonOwner,
            skeletonRecyclerView,
            SkeletonConfig(toSkeleton, 63),
        )
    }

    companion object
}
