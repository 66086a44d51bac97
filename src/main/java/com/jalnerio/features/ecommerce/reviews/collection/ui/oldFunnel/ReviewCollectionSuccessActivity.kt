/*
 * Shows the success step at the end of the review funnel. onCreate inflates the layout and gives
 * the toolbar navigation, close, validate and edit-review buttons each a SuccessClickListener
 * built with a distinct integer. The lazily built SuccessViewModel is then attached and
 * registered, and its navigation events go to a StateHandler.
 */
package com.jalnerio.features.ecommerce.reviews.collection.ui.oldFunnel

import activities.ActivityBinder
import android.os.Bundle
import bindings.SuccessStepBinding
import com.jalnerio.features.base.BaseActivity
import handlers.StateHandler
import injection.ViewModelInitializer
import reviewfunnel.SuccessClickListener
import scopes.ScopeProducer
import screens.BindingHelper
import success.SuccessViewModel
import translations.R as StringR
import viewmodels.ViewModelHelper

class ReviewCollectionSuccessActivity : BaseActivity() {

    private lateinit var binding: SuccessStepBinding

    private val viewModel: SuccessViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, ScopeProducer(8, this), 19),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflated = SuccessStepBinding.inflate(layoutInflater)
        ActivityBinder.setContentBinding(this, inflated)
        binding = inflated
        inflated.toolbar.title = resources.getString(StringR.string.review_collection_funnel_title)
        binding.toolbar.setNavigationOnClickListener(SuccessClickListener(this, 4))
        binding.closeBtn.setOnClickListener(SuccessClickListener(this, 1))
        binding.validateButton.setOnClickListener(SuccessClickListener(this, 2))
        binding.editReviewCta.setOnClickListener(SuccessClickListener(this, 3))
        val successViewModel = viewModel
        // Unlike the main and details steps, this screen skips BaseActivity.bindViewModel and
        // attaches the view model before registering it with BindingHelper. It observes only
        // navigation, with no state streams.
        ViewModelHelper.attachViewModel(this, successViewModel, null, 3)
        BindingHelper.registerViewModel(this, successViewModel)
        ViewModelHelper.observeNavigation(successViewModel, this, StateHandler(19, this))
    }

    companion object {

        const val DEFAULT_CODE = 0
    }
}
