/*
 * Shows the buyback confirmation screen: onCreate inflates the layout, checks that each required
 * child view exists, builds a ProductDetailBinding, then wires the instructions list, the
 * ship-and-get-paid button and the view model's observers. The view model and the review handler
 * are created lazily on first use. Views are bound first, then tracking and navigation run, then
 * observers are registered, so observer callbacks find binding already assigned. onConfirmed
 * starts a coroutine in the activity's lifecycle scope that asks the review handler for a review,
 * with this activity and the view model as host.
 */
package com.jalnerio.features.buyback.funnel.confirmation.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.activity.ActivityHost
import app.activity.AppReviewHandler
import kotlinx.coroutines.launch
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.home.impressions.ScreenTracker
import ui.binding.ProductDetailBinding
import com.jalnerio.design.system.widget.InfoBlockView
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.design.system.widget.loading.RevolveSpinnerView
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.buyback.core.ui.productCard.BuybackProductCard
import app.buyback.ui3.LayoutIds as LayoutIds
import app.buyback.ui3.ViewIds as ViewIds
import app.ui.click.BuybackConfirmationObserver as ConfirmationCallback // its (activity, id) callback: id 0 renders the state, else the event
import app.ui.click.ClickDispatcher as ConfirmationClickListener
import app.payment10.BuybackBaseViewModel
import confirmationmodules.ConfirmationModules
import app.palette.DimensionResources as DimenIds
import app.deeplink6.MultiHolder
import app.compose.content.SwitchingProvider as InstanceInitializer
import app.compose.content.FactoryLambda as ViewModelInitializer
import app.dispatch2.RecyclerHolderBinder as InstructionsAdapter // the adapter whose shared DiffCallback(1) diffs InstructionUiState
import instructions.InstructionViewHolderFactory
import kotlin.Lazy as LazyValue
import app.serialization.LiveDataUtils
import app.braze.deferred.DirectionProvider as OwnerProducer
import app.cart.util.CartSummaryView as SkeletonActions // its customAction(viewId, length) is the skeleton's text rule that the KYC titles also take
import app.skeleton.SkeletonConfig
import app.delivery.ui.AutoItem as SkeletonItemSpec // a fixed number of rows of one layout
import spacing.RecyclerSpacing
import viewutils.ViewUtils
import ui.ScreenExtensions

class BuybackConfirmationActivity :
    BaseActivity() {

    /**
     * The lazy takes no lock, so it is read only from main-thread lifecycle code: onCreate and the
     * coroutine that onConfirmed launches in lifecycleScope.
     */
    internal val viewModel = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 1, OwnerProducer(3, this)))

    /**
     * Unlike viewModel, this lazy is SYNCHRONIZED; its first read happens inside the onConfirmed
     * coroutine, where the value is cast to AppReviewHandler.
     */
    private val injectedService = lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceInitializer(1, this))

    /**
     * Created with the activity, before onCreate, so it already exists when the RecyclerView's
     * adapter is set.
     */
    internal val sectionAdapter = InstructionsAdapter(InstructionViewHolderFactory(), InstructionsAdapter.sharedFactory)

    /**
     * Assigned in onCreate only after every required view is found; reading it earlier, or after
     * onCreate threw, raises UninitializedPropertyAccessException.
     */
    lateinit var binding: ProductDetailBinding
    /**
     * Assigned last in onCreate, after both observers are registered, and built on the same
     * RecyclerView that receives sectionAdapter.
     */
    lateinit var instructionsAdapter: MultiHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the module loader's lazy value only to force its initialization before the layout
        // and view model are used; the result is discarded.
        ConfirmationModules.loader.value
        // Inflated with no parent and without attaching; the root becomes the activity content
        // later, through setBindingContent.
        val view = layoutInflater.inflate(LayoutIds.activity_buyback_confirmation, null, false)
        // the id of the first missing child view ends up in the exception below
        var missingId = ViewIds.buttonContainer
        // Each check sets missingId to the next view before looking it up, and a null result skips
        // the rest and falls through to the throw at the end. For example, if errorView is absent,
        // missingId is ViewIds.errorView when the exception is built.
        if ((ViewUtils.findChildViewById(view, missingId) as ConstraintLayout?) != null) {
            missingId = ViewIds.contentLY
            if ((ViewUtils.findChildViewById(view, missingId) as LinearLayout?) != null) {
                missingId = ViewIds.errorView
                val errorView = ViewUtils.findChildViewById(view, missingId) as RevolveContentBlockView?
                if (errorView != null) {
                    missingId = ViewIds.infoBlock
                    val infoBlock = ViewUtils.findChildViewById(view, missingId) as InfoBlockView?
                    if (infoBlock != null) {
                        missingId = ViewIds.instructionsRV
                        val instructionsRV = ViewUtils.findChildViewById(view, missingId) as RecyclerView?
                        if (instructionsRV != null) {
                            missingId = ViewIds.loading
                            // The spinner, like the button container, content layout and title, is
                            // checked only for presence; none of these views is passed to the
                            // binding.
                            if ((ViewUtils.findChildViewById(view, missingId) as RevolveSpinnerView?) != null) {
                                missingId = ViewIds.productCard
                                val productCard = ViewUtils.findChildViewById(view, missingId) as BuybackProductCard?
                                if (productCard != null) {
                                    missingId = ViewIds.saleInfoContainer
                                    val saleInfoContainer = ViewUtils.findChildViewById(view, missingId) as LinearLayout?
                                    if (saleInfoContainer != null) {
                                        missingId = ViewIds.scrollView
                                        val scrollView = ViewUtils.findChildViewById(view, missingId) as NestedScrollView?
                                        if (scrollView != null) {
                                            missingId = ViewIds.shipAndGetPaidButton
                                            val shipAndGetPaidButton =
                                                ViewUtils.findChildViewById(view, missingId) as RevolveButtonView?
                                            if (shipAndGetPaidButton != null) {
                                                missingId = ViewIds.titleTV
                                                if ((ViewUtils.findChildViewById(view, missingId) as TextView?) != null) {
                                                    // Eight views go into the binding; casting the root
                                                    // to ConstraintLayout requires the layout root to be
                                                    // one, or a ClassCastException is thrown.
                                                    val inflated = ProductDetailBinding(
                                                        view as ConstraintLayout,
                                                        errorView,
                                                        infoBlock,
                                                        instructionsRV,
                                                        productCard,
                                                        saleInfoContainer,
                                                        scrollView,
                                                        shipAndGetPaidButton
                                                    )
                                                    // Makes the binding's root the activity content
                                                    // before binding is assigned and before any view is
                                                    // configured.
                                                    ScreenExtensions.setBindingContent(this, inflated)
                                                    binding = inflated

                                                    val currentBinding = binding
                                                    val recyclerView = currentBinding.subtitleView as RecyclerView // layout 5 holds instructionsRV in subtitleView (titleView is the info block)
                                                    recyclerView.adapter = sectionAdapter
                                                    // The 32dp margin is converted to whole pixels for
                                                    // the device's density before it is applied as
                                                    // spacing between instruction rows.
                                                    RecyclerSpacing.applySpacing(
                                                        recyclerView,
                                                        resources.getDimensionPixelSize(DimenIds.margin_32dp)
                                                    )
                                                    // layout 5 holds shipAndGetPaidButton in quantityView (footerView is the product card)
                                                    (currentBinding.quantityView as RevolveButtonView)
                                                        .setOnClickListener(ConfirmationClickListener(0, this))

                                                    // viewModel is treated as a generic Lazy, so its
                                                    // value is cast to the base view model type that
                                                    // tracking, navigation and both observers use; any
                                                    // other type throws ClassCastException.
                                                    val viewModelValue =
                                                        (viewModel as LazyValue<*>).value as BuybackBaseViewModel
                                                    // Tracking and the first navigateTo call run with
                                                    // the view model before any observer is registered.
                                                    ScreenTracker.track(this, viewModelValue)
                                                    navigateTo(null, null, viewModelValue)
                                                    // The my-sales button (loadContent) closes the confirmation.
                                                    finishOnNoResult(viewModelValue.navigationEvents)
                                                    // Guess: the lost observeViewModel observes the view model's store (the
                                                    // BuybackState that observer id 0 renders), as observeUiState does.
                                                    ViewUtils.observeUiState(
                                                        viewModelValue,
                                                        this,
                                                        ConfirmationCallback(this, 0)
                                                    )
                                                    // Registered after the state observer, with the same
                                                    // activity as lifecycle owner and the same callback
                                                    // class, but with id 1 instead of 0.
                                                    LiveDataUtils.observeNonNull(
                                                        // Guess: the lost events() is the base's one-shot loadingState.
                                                        viewModelValue.loadingState,
                                                        this,
                                                        ConfirmationCallback(this, 1)
                                                    )

                                                    // The skeleton shows three item_instruction rows in
                                                    // the instructions RecyclerView, with custom actions
                                                    // on their title and description views.
                                                    instructionsAdapter = MultiHolder( // the skeleton holder (kind 15) the lost SkeletonFactory.createRecyclerSkeleton builds
                                                        SkeletonItemSpec(3, LayoutIds.item_instruction),
                                                        this,
                                                        binding.subtitleView as RecyclerView,
                                                        SkeletonConfig(
                                                            listOf(
                                                                SkeletonActions.customAction(ViewIds.title, 50),
                                                                SkeletonActions.customAction(ViewIds.description, 40)
                                                            ),
                                                            63
                                                        )
                                                    )
                                                    // Returns only after all wiring is done; every
                                                    // failed lookup instead reaches the throw below.
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Called by BuybackConfirmationObserver for the view model's event once the activity is
     * resumed. Guess: the lost body is the review request that ConfirmationFlowStarter shows
     * (the review handler's requestReview with this activity and its view model as the host),
     * through this activity's AppReviewHandler (injectedService).
     */
    fun onConfirmed() {
        // The coroutine belongs to lifecycleScope and is cancelled when the activity is destroyed.
        // Both lazies are read inside it, and the view model must implement ActivityHost or the
        // cast throws.
        lifecycleScope.launch {
            (injectedService.value as AppReviewHandler)
                .requestReview(this@BuybackConfirmationActivity, viewModel.value as ActivityHost)
        }
    }
}
