/*
 * Shows the review collection confirmation screen with Compose: onCreate injects the reviews
 * feature, passes the Koin ScreenViewModel to initialize and tracking, then renders the screen
 * with that same instance.
 */
package com.jalnerio.features.ecommerce.reviews.collection.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import com.jalnerio.features.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.initialize
import app.review.summary.ScreenViewModel
import reviewsdi.injectReviewsFeature
import tracking.initViewModelTracking

internal class ReviewCollectionConfirmationActivity : BaseActivity() {
    private val viewModel: ScreenViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the lazy viewModel is first read, which happens at initialize below.
        injectReviewsFeature()

        initialize(viewModel)
        initViewModelTracking(viewModel)

        setContent {
            ReviewCollectionConfirmationScreen(viewModel = viewModel)
        }
    }
}
