package com.jalnerio.features.cart.product.options.recommendation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import blocks.BlocksAdapter
import binding.ViewBindingCallback as ClearAction
import com.jalnerio.features.cart.product.options.base.ui.BaseCartProductOptionFragment
import com.jalnerio.features.cart.product.options.databinding.FragmentCartProductOptionsRecommendationsBinding
import com.bumptech.glide.d_2
import events.EventObserver
import app.home.impressions.ScreenTracker
import app.rum.okhttp.observeNavigation
// ViewModelFactoryLambda 13 resolves the cross-sell base for this fragment.
import app.cart.crosssell.BaseCrossSellViewModel as CartOptionRecommendationViewModel
import recommendationadapters.RecommendationAdapterProvider
import recommendationcallbacks.RecommendationCallbacks
import recommendationdi.recommendationModulesLoader
import app.navigation9.DispatchingFunction0 as RecommendationParametersProducer
import presenterbindings.PresenterBindings
import viewextensions.collectUiState
import app.diagnostic.brightness.ViewModelFactoryLambda as FragmentViewModelInitializer
import app.biometric.DeferredProvider as ViewModelOwnerProducer

internal class CartOptionRecommendationFragment : BaseCartProductOptionFragment() {

    /**
     * The binding delegate is tied to this fragment and given a clear action, so it should not be
     * read outside the view's lifetime.
     */
    private var binding: FragmentCartProductOptionsRecommendationsBinding by d_2.Y(this, ClearAction(13))
    /**
     * Created lazily without synchronization, so it must only be read on the main thread; the
     * first read happens in onViewCreated. Named apart from the base's viewModel, which holds the
     * activity's shared view model under that name.
     */
    private val recommendationViewModel: CartOptionRecommendationViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelInitializer(
            this,
            ViewModelOwnerProducer(20, this),
            RecommendationParametersProducer(9, this),
            13,
        ) as () -> CartOptionRecommendationViewModel,
    )
    internal val recommendationAdapter: BlocksAdapter by lazy(RecommendationAdapterProvider(23))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the feature's dependency modules once.
        recommendationModulesLoader.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is stored before returning, because onViewCreated reads it right after.
        binding = FragmentCartProductOptionsRecommendationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.recommendationBlocks.apply {
            // The item animator is turned off so block updates are applied without change
            // animations.
            itemAnimator = null
            adapter = recommendationAdapter
        }

        // A local copy reads the lazy property once and reuses the same instance for every
        // observer below.
        val viewModel = recommendationViewModel
        // Observed with the view's lifecycle and handled by this screen's config, as
        // BeanBinding.observeNavigation does for a fragment.
        observeNavigation(null, null, viewModel)
        ScreenTracker.track(this, viewModel)
        // Impressions are collected in the view model's scope while the tracked view is this
        // fragment's list.
        PresenterBindings.bindListState(viewModel, viewModel.viewModelScope, binding.recommendationBlocks)
        viewModel.collectUiState(viewLifecycleOwner, RecommendationCallbacks(this, 0))
        // Events are wrapped in EventObserver and observed with the view lifecycle, so they stop
        // when the view is destroyed.
        viewModel.uiEvents.observe(viewLifecycleOwner, EventObserver(RecommendationCallbacks(this, 1)))
        // The fragment progress binder, as the swap option fragment calls it.
        bindProgress(this, viewModel, null)
    }

}
