/*
 * Hosts the details step of the review funnel, a list of questions shown through QuestionsAdapter
 * plus a validate button. All wiring happens once in onCreate: the layout is inflated and set as
 * content, the toolbar navigation and the validate button get DetailsStepClickListener instances,
 * and the adapter is attached to the questions container. The view model is then registered with
 * three helpers, and its navigation events and questionsState() are observed through
 * DetailsStateHandler instances, each built with this activity and a different integer.
 */
package com.jalnerio.features.ecommerce.reviews.collection.ui.oldFunnel

import activities.ActivityBinder
import android.os.Bundle
import bindings.DetailsStepBinding
import com.jalnerio.features.base.BaseActivity
import details.ReviewCollectionDetailsViewModel
import injection.ViewModelInitializer
import observation.CoroutineLauncher
import reviewfunnel.DetailsStateHandler
import reviewfunnel.DetailsStepClickListener
import reviewfunnel.QuestionsAdapter
import scopes.ScopeProducer
import screens.BindingHelper
import translations.R as StringR
import viewmodels.ViewModelHelper

class ReviewCollectionDetailsStepActivity : BaseActivity() {

    private lateinit var binding: DetailsStepBinding

    /**
     * Built on first read, which happens in onCreate after super.onCreate;
     * LazyThreadSafetyMode.NONE does no locking, so reads should stay on the main thread.
     */
    private val viewModel: ReviewCollectionDetailsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, ScopeProducer(6, this), 17),
    )

    private val adapter = QuestionsAdapter(QuestionsAdapter.DEFAULT)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflated = DetailsStepBinding.inflate(layoutInflater)
        ActivityBinder.setContentBinding(this, inflated)
        binding = inflated
        inflated.toolbar.title = resources.getString(StringR.string.review_collection_funnel_title)
        binding.toolbar.setNavigationOnClickListener(DetailsStepClickListener(this, 1))
        binding.validateButton.setOnClickListener(DetailsStepClickListener(this, 0))
        binding.questionsContainer.adapter = adapter
        val detailsViewModel = viewModel
        BaseActivity.bindViewModel(this, detailsViewModel)
        BindingHelper.registerViewModel(this, detailsViewModel)
        ViewModelHelper.attachViewModel(this, detailsViewModel, null, 3)
        ViewModelHelper.observeNavigation(detailsViewModel, this, DetailsStateHandler(this, 0))
        CoroutineLauncher.observe(detailsViewModel.questionsState(), this, DetailsStateHandler(this, 1))
    }

    companion object {

        const val DEFAULT_CODE = 0
    }
}
