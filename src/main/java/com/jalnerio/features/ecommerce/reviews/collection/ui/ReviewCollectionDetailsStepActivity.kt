/*
 * Hosts the details step of review collection: it inflates the layout, wires the toolbar back and
 * validate clicks to the view model, and attaches the question adapter. It then hands the activity
 * to the view model for binding, tracking, registration and CTA-state observation.
 */
package com.jalnerio.features.ecommerce.reviews.collection.ui

import android.os.Bundle
import androidx.core.content.IntentCompat
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.ecommerce.reviews.collection.model.details.ReviewCollectionDetailsStepViewModel
import databinding.ReviewCollectionDetailsStepBinding
import details.CtaObserver
import details.ReviewCollectionAdapter
import details.ReviewCollectionBinder
import livedata.observeValue
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import routes.ScreenDirectionParams
import screentracking.attach
import translations.R
import viewbinding.setContentView

internal class ReviewCollectionDetailsStepActivity : BaseActivity(0) {

    /**
     * Koin resolves the view model lazily with the ScreenDirectionParams.Param read from the
     * intent. If the extra is absent, the first access throws IllegalStateException, and in
     * onCreate that first access is the bindViewModel call.
     */
    private val viewModel: ReviewCollectionDetailsStepViewModel by viewModel {
        parametersOf(
            IntentCompat.getParcelableExtra(intent, "PARAM_SCREEN_DIRECTION", ScreenDirectionParams.Param::class.java)
                ?: error("This intent must contain navigation param.")
        )
    }

    private val adapter = ReviewCollectionAdapter()

    private lateinit var binding: ReviewCollectionDetailsStepBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ReviewCollectionDetailsStepBinding.inflate(layoutInflater).also { setContentView(it) }

        binding.toolbar.title = resources.getString(R.string.review_collection_funnel_title)
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
        binding.validateButton.setOnClickListener { viewModel.onValidateClicked() }

        // The adapter is attached before the view model is bound, so the list already has its
        // adapter when binding starts.
        binding.questionsContainer.adapter = adapter

        bindViewModel(this, viewModel, null)
        attach(this, viewModel)
        viewModel.register()
        viewModel.bind(this, ReviewCollectionBinder(this))
        viewModel.ctaState.observeValue(this, CtaObserver(this))
    }
}
