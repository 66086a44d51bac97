/*
 * Shows the confirmation screen after a review is submitted. The view model is built from the
 * Success direction carried in the launching intent, the layout is inflated and bound in onCreate,
 * and each close-style control simply finishes the activity. Navigation, screen events and
 * view-model events are wired only after the view exists, since the event handler receives this
 * activity.
 */
package com.jalnerio.features.ecommerce.reviews.collection.ui

import android.os.Bundle
import androidx.core.content.IntentCompat
import bindingext.setContentBinding
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.ecommerce.reviews.collection.model.success.ReviewCollectionSuccessViewModel
import databinding.ActivityReviewCollectionSuccessBinding
import localization.R as LocalizationR
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import reviewhandlers.ReviewCollectionSuccessEventHandler
import screendirections.ReviewCollectionScreens
import screenevents.observeScreenEvents

internal class ReviewCollectionSuccessActivity : BaseActivity(0) {

    /**
     * Resolved lazily by Koin on first access in onCreate; if the intent has no Success extra
     * under PARAM_SCREEN_DIRECTION, checkNotNull throws IllegalStateException with the message
     * below.
     */
    private val viewModel: ReviewCollectionSuccessViewModel by viewModel {
        parametersOf(
            checkNotNull(
                IntentCompat.getParcelableExtra(
                    intent,
                    "PARAM_SCREEN_DIRECTION",
                    ReviewCollectionScreens.Success::class.java,
                ),
            ) {
                "This intent must contain navigation param."
            },
        )
    }

    private lateinit var binding: ActivityReviewCollectionSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewCollectionSuccessBinding.inflate(layoutInflater)
        setContentBinding(this, binding)
        binding.toolbar.setTitle(getString(LocalizationR.string.review_collection_funnel_title))
        // All four controls only finish the activity and send nothing to the view model.
        with(binding) {
            toolbar.setNavigationOnClickListener { finish() }
            editReviewCta.setOnClickListener { finish() }
            closeBtn.setOnClickListener { finish() }
            validateButton.setOnClickListener { finish() }
        }

        bindNavigation(viewModel, null, 3)
        observeScreenEvents(this, viewModel)
        viewModel.observeEvents(this, ReviewCollectionSuccessEventHandler(this))
    }
}
