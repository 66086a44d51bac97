/*
 * Hosts the direct search screen as Compose content. onCreate first reads the lazily built search
 * view model and hands it to navigation, screen tracking and BaseActivity observation, then sets
 * the content. Directions sent to showContent go through LiveDataUtils.dispatchDirection with a
 * DispatchingLambda, which can fall back to the base activity's handling through
 * navigateWithDirection.
 */
package com.jalnerio.features.ecommerce.search.direct.ui

import android.os.Bundle
import com.jalnerio.features.base.BaseActivity
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.host.ComposeActivityHelper
import sheet.content.DirectSearchLambda
import sheet.content.DirectSearchContent as SheetContentLambda
import app.semantics.DispatchingLambda
import app.serialization.LiveDataUtils
import app.nav.context.EventHandler
import app.account.MultiActionLambda
import app.buyback.funnel.ShippingModeActionProvider
import app.shop.search.SearchViewModelBase
import app.search5.Params as SearchParams
import app.home.impressions.ScreenTracker

class DirectSearchActivity : BaseActivity() {
    /**
     * NONE mode takes no lock, so the first read of this lazy has to happen on one thread, as the
     * read in onCreate does.
     */
    @JvmField internal val viewModel =
        lazy(
            LazyThreadSafetyMode.NONE,
            MultiActionLambda(
                this, 15, ShippingModeActionProvider(19, this)
            )
        )

    val configurationType by lazy(DirectSearchLambda(this, 0, SearchParams()))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is wired to navigation and observers before setComposeContent runs.
        with(viewModel.value as SearchViewModelBase) {
            this@DirectSearchActivity.navigateTo(null, null, this)
            ScreenTracker.trackScreen(this@DirectSearchActivity, this)
            BaseActivity.observeViewModel(this@DirectSearchActivity, this)
        }
        ComposeActivityHelper.setComposeContent(
            this, composableLambdaInstance(715859470, true,
                SheetContentLambda(this, 1))
        )
    }

    /**
     * The DispatchingLambda captures both this activity and the direction.
     */
    override fun showContent(direction: EventHandler) {
        LiveDataUtils.dispatchDirection(direction, DispatchingLambda(this, 26, direction))
    }

    /**
     * The base activity's handling of [direction], which DispatchingLambda kind 26 runs.
     * Guess: as SearchCategoryFragment's, the lambda's lost call is the accessor of this super call.
     */
    internal fun navigateWithDirection(direction: EventHandler) = super.showContent(direction)
}
