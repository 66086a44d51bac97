/*
 * Shows the favorites page as Compose content. It then has screen tracking, navigation and
 * BaseActivity observation use the lazily resolved FavoritesBaseViewModel, and has
 * finishOnNoResult act on its events.
 */
package com.jalnerio.features.favorites.ui

import android.os.Bundle
import com.jalnerio.features.base.BaseActivity
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.animation.ComposeContentLambda
import app.compose.host.ComposeActivityHelper
import app.biometric.DeferredProvider
import app.favorites.screen.FavoritesBaseViewModel
import app.home.impressions.ScreenTracker

class FavoritesActivity : BaseActivity() {

    // Read by ComposeContentLambda 6 (the page's content).
    internal val viewModel = lazy(LazyThreadSafetyMode.NONE, DeferredProvider(9, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is set before the view model is read here. Whichever reads the lazy first, this
        // block or the content, creates the view model.
        ComposeActivityHelper.setComposeContent(this, composableLambdaInstance(650286872, true, ComposeContentLambda(6, this)))
        (viewModel.value as FavoritesBaseViewModel).run {
            ScreenTracker.trackScreen(this@FavoritesActivity, this)
            this@FavoritesActivity.navigateTo(null, null, this)
            // Its back arrow (closePage) closes the page.
            finishOnNoResult(events)
            BaseActivity.observeViewModel(this@FavoritesActivity, this)
        }
    }
}
