/*
 * Hosts the product customization screen, which needs a "PARAM_SCREEN_DIRECTION" parcelable in its
 * arguments. onCreate reads that param and sets up the enter and shared-element transitions.
 * onCreateView inflates the binding and attaches loading skeletons to the header and footer.
 * onViewCreated then connects the list adapters and subscribes a collector to each view-model
 * stream, all scoped to viewLifecycleOwner. The adapters and the pictures decoration belong to the
 * fragment and outlive each view, so the binding's clear block unhooks them whenever the view goes
 * away.
 */
package com.jalnerio.features.ecommerce.product.customization.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.h0_2
import androidx.transition.TransitionInflater
import com.jalnerio.features.ecommerce.product.R
import com.jalnerio.features.ecommerce.product.common.BaseProductFragment
import com.jalnerio.features.ecommerce.product.customization.model.ProductCustomViewModel
import com.jalnerio.features.ecommerce.product.databinding.FragmentProductCustomizationBinding
import customizationui.ActionEventsCollector
import customizationui.FooterEventsCollector
import customizationui.HeaderEventsCollector
import customizationui.PicturesDecoration
import customizationui.PicturesEventsCollector
import customizationui.ProductEventsObserver
import customizationui.UiStateRenderer
import customizationui.VariantsEventsCollector
import customizationui.VariantsTabSkeleton
import customizationui.ViewModelActionsHandler
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import lifecycleobservers.observeData
import lifecycleobservers.observeEvents
import listskeleton.ListSkeleton
import listskeleton.ListSkeletonContent
import navigation.ScreenDirection
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pictures.PicturesAdapter
import productactions.ProductActionsHandler
import productactionsbinding.bindProductActions
import productdi.loadProductFeature
import screenevents.ScreenEvent
import screenevents.ScreenEventHandler
import skeletonbinding.bindListSkeleton
import skeletonbinding.bindViewSkeleton
import skeletonconfig.SkeletonConfig
import skeletonconfig.SkeletonElement
import spacing.addSpacingDecoration
import variants.SelectedVariantsAdapter
import variants.VariantsAdapter
import viewbinding.viewBinding
import viewskeleton.ViewSkeleton

public class ProductCustomizationFragment :
    BaseProductFragment(),
    ScreenEventHandler {

    // Detaches the list adapters and the pictures decoration when the binding is cleared
    internal var binding: FragmentProductCustomizationBinding by viewBinding {
        picturesList.adapter = null
        footer.variantsList.adapter = null
        header.selectedVariants.adapter = null
        picturesDecoration?.let { picturesList.e0(it) }
    }

    /**
     * Created lazily from the shared productViewModel.product and the navigation param, so the
     * first access throws IllegalStateException with ERROR_NAVIGATION_PARAM when the arguments or
     * the param are missing.
     */
    private val viewModel: ProductCustomViewModel by viewModel {
        parametersOf(
            productViewModel.product,
            arguments?.let { BundleCompat.getParcelable(it, "PARAM_SCREEN_DIRECTION", Parcelable::class.java) }
                ?: error(ERROR_NAVIGATION_PARAM)
        )
    }

    /**
     * Each tracking result goes to the view model; if nothing has touched viewModel before the
     * lambda first runs, that call creates it.
     */
    override val screenTracker = createScreenTracker { viewModel.onScreenTrackingResult(it) }

    /**
     * Adds nothing of its own and returns whatever the base fragment's handling reports.
     */
    override fun handleScreenEvent(event: ScreenEvent): Boolean =
        super.handleScreenEvent(event)

    /**
     * Made once per fragment, so they are reused when the view is recreated. The binding's clear
     * block removes them from their lists so old views are not kept attached.
     */
    private val selectedVariantsAdapter = VariantsAdapter()
    private val footerVariantsAdapter = SelectedVariantsAdapter()
    private val picturesAdapter = PicturesAdapter()

    private val viewPool: h0_2 = h0_2()

    private val productActionsHandler: ProductActionsHandler by inject()

    /**
     * Set in onCreateView and bound to viewLifecycleOwner. footerSkeleton covers
     * header.selectedVariants with three chip placeholders, headerSkeleton covers the footer root,
     * and variantsSkeleton covers the header root.
     */
    private var footerSkeleton: ListSkeleton? = null
    private var headerSkeleton: ViewSkeleton? = null
    private var variantsSkeleton: ViewSkeleton? = null

    /**
     * Null until onViewCreated creates it; kept so the binding's clear block can pass the same
     * instance to e0.
     */
    private var picturesDecoration: PicturesDecoration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the arguments are read, so it precedes every other setup step in this
        // fragment.
        loadProductFeature()
        arguments?.let {
            BundleCompat.getParcelable(
                it,
                "PARAM_SCREEN_DIRECTION",
                ScreenDirection.ProductCustomization.Param::class.java
            )
        }?.also {
            // The enter transition is postponed only when there is artwork to animate, and for at
            // most 400 ms. With no artwork the screen enters right away.
            if ((it.artworkPath) != null) {
                postponeEnterTransition(400, TimeUnit.MILLISECONDS)
            }
            // Transitions are set only once a valid param is found; if there is none, the elvis
            // branch throws before any transition is configured.
            allowEnterTransitionOverlap = true
            allowReturnTransitionOverlap = true
            enterTransition =
                TransitionInflater.from(requireContext()).inflateTransition(R.transition.enter_transition_product_custom)
            sharedElementEnterTransition = TransitionInflater.from(requireContext())
                .inflateTransition(R.transition.shared_element_enter_product_custom)
        } ?: error(ERROR_NAVIGATION_PARAM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must be assigned here, because onViewCreated and the skeleton bindings below read
        // binding.
        binding = FragmentProductCustomizationBinding.inflate(inflater, container, false)

        footerSkeleton = bindListSkeleton(
            binding.header.selectedVariants,
            ListSkeletonContent.Items(3, R.layout.item_skeleton_variant_chip),
            viewLifecycleOwner
        )

        headerSkeleton = bindViewSkeleton(
            binding.footer.root,
            SkeletonConfig(
                listOf(
                    SkeletonElement.Custom(R.id.variantsTab, VariantsTabSkeleton),
                    SkeletonElement.Default(R.id.detailsBtn),
                    SkeletonElement.Default(R.id.addToCartBtn)
                ),
                59
            ),
            viewLifecycleOwner
        )

        variantsSkeleton = bindViewSkeleton(
            binding.header.root,
            SkeletonConfig(
                listOf(
                    SkeletonElement.Default(R.id.alertCta),
                    SkeletonElement.Default(R.id.brand),
                    SkeletonElement.Default(R.id.productName),
                    SkeletonElement.Default(R.id.warrantyInfo),
                    SkeletonElement.Default(R.id.merchant),
                    SkeletonElement.Default(R.id.selectedVariants)
                ),
                63
            ),
            viewLifecycleOwner
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.footer.variantsList.apply {
            setHasFixedSize(true)
            adapter = selectedVariantsAdapter
            // The 12 dp gap is converted to whole pixels; at density 2.75 it becomes 12 × 2.75 =
            // 33 px. The header list below gets 8 × 2.75 = 22 px.
            addSpacingDecoration((12 * resources.displayMetrics.density).roundToInt(), 2)
        }
        binding.header.selectedVariants.apply {
            setHasFixedSize(true)
            adapter = footerVariantsAdapter
            addSpacingDecoration((8 * resources.displayMetrics.density).roundToInt(), 2)
        }
        binding.picturesList.apply {
            adapter = picturesAdapter
            setHasFixedSize(true)
            // With the item animator cleared, changes to the pictures list are applied without
            // RecyclerView's default item animations.
            itemAnimator = null

            // The decoration gets the fragment itself and is stored so the same instance can be
            // detached later.
            picturesDecoration = PicturesDecoration(this@ProductCustomizationFragment).also { j(it) }
        }

        viewModel.apply {
            // Adding the view model as an observer of the view lifecycle means it gets the view's
            // lifecycle callbacks, not the fragment's.
            viewLifecycleOwner.lifecycle.addObserver(this)
            bindProductViewModel(viewLifecycleOwner, productViewModel)
            observeUserMessages(this, viewLifecycleOwner)
            observeNavigation(this)
            observeScreenEvents(this)
            collectActions(viewLifecycleOwner, ViewModelActionsHandler(this@ProductCustomizationFragment, this))

            // One renderer is built per view; its invoke runs on every uiState value while the
            // view lifecycle is active.
            uiState.observe(viewLifecycleOwner, UiStateRenderer(this@ProductCustomizationFragment)::invoke)

            // Each stream gets its own collector built around this fragment, and each is tied to
            // viewLifecycleOwner so it stops with the view.
            observeEvents(footerEvents, viewLifecycleOwner, FooterEventsCollector(this@ProductCustomizationFragment))
            observeEvents(headerEvents, viewLifecycleOwner, HeaderEventsCollector(this@ProductCustomizationFragment))
            observeEvents(
                picturesEvents,
                viewLifecycleOwner,
                PicturesEventsCollector(this@ProductCustomizationFragment)
            )
            observeEvents(
                variantsEvents,
                viewLifecycleOwner,
                VariantsEventsCollector(this@ProductCustomizationFragment)
            )
            observeEvents(actionEvents, viewLifecycleOwner, ActionEventsCollector(this@ProductCustomizationFragment))
        }

        // Connects the view model to the injected actions handler on this fragment once the
        // observers above are in place.
        bindProductActions(this, viewModel, productActionsHandler)

        // Product events come from the shared productViewModel rather than this screen's view
        // model.
        observeData(productViewModel.productEvents, viewLifecycleOwner, ProductEventsObserver(this))
    }

    private companion object {
        /**
         * Shared by both argument lookups, the one in onCreate and the one in the viewModel
         * factory.
         */
        private const val ERROR_NAVIGATION_PARAM = "This intent must contain navigation param."
    }
}
