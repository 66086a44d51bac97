package com.jalnerio.features.account.alerts.ui

import app.alerts.ui.AlertAdapter
import alertsinjection.injectAlertsFeature
import alerts.AlertsList
import alerts.EmptyList
import alerts.BaseScreen
import androidx.compose.runtime.Composable
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import app.nav.context.EventHandler
import ui.ScreenExtensions
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import features.base.lifecycle.ResourceIds as CartViewIds
import com.jalnerio.features.base.BaseActivity
import app.home.impressions.ScreenTracker.track
import databinding.MyAlertsViews
import app.palette.DimensionResources
import app.recycler.RecyclerItemAnimator
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.result.addDivider as setItemSpacing
import app.home.ui.ToolbarHolder
import toolbarbinding.bindToolbar
import app.serialization.LiveDataUtils.findContentView
import app.serialization.LiveDataUtils.findHomeButton
import viewutils.observeOwner

/**
 * Lists the user's alerts and hosts a survey; also acts as the toolbar holder passed to
 * bindToolbar.
 */
class MyAlertsActivity : BaseActivity(), ToolbarHolder {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { MyAlertsViews.inflate(layoutInflater) }
    private val viewModel by viewModel<BaseScreen>()
    private val alertsAdapter by lazy { AlertAdapter() }
    // The layout has no view for the empty state, so its content block is added under the toolbar.
    private val emptyBlock by lazy(LazyThreadSafetyMode.NONE) {
        RevolveContentBlockView(this).also {
            binding.root.addView(it, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply { topToBottom = binding.alertsToolbar.id })
        }
    }

    override fun getHomeButton(): View = findHomeButton(this)
    /**
     * Looked up on each access, so it reflects the toolbar menu as currently inflated.
     */
    override fun getOverflowItem(): MenuItem =
        binding.alertsToolbar.menu.findItem(CartViewIds.cart_item)
    override fun getContentView(): View = findContentView(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super<BaseActivity>.onCreate(savedInstanceState)
        // Runs before any view model use, so the alerts feature is set up first.
        injectAlertsFeature()

        setContentView(binding.root)

        with(viewModel) {
            observeOwner(this@MyAlertsActivity, ::updateUi)
            track(this@MyAlertsActivity, this)
            navigateTo(null, null, this)
        }
        // Registered after the owner observer and tracking, before the toolbar is bound.
        observe(viewModel)
        bindToolbar(this, viewModel, this)

        with(binding) {
            alertsToolbar.setNavigationOnClickListener { viewModel.onFinish() }
            alertsItems.adapter = alertsAdapter
            alertsItems.itemAnimator = RecyclerItemAnimator()
            // The 12dp dimension resource is converted to pixels for the current screen density.
            alertsItems.setItemSpacing(resources.getDimensionPixelSize(DimensionResources.margin_12dp))
            alertsSurvey.setContent {
                AlertsSurvey(onClick = { viewModel.onSurveyClick() })
            }
        }
    }

    // Guess: the lost handler of the view model's events (its store, observeOwner): a direction
    // (an alert's product page) is shown as the screens show directions.
    private fun updateUi(event: Any?) {
        (event as? EventHandler)?.let(::showContent)
    }

    // Guess: the lost binding of the view model's screen state: an alerts list goes to the adapter;
    // the empty state (no rows) goes to the empty block, which any other state hides.
    private fun observe(viewModel: BaseScreen) {
        viewModel.getScreenState().observe(this) {
            alertsAdapter.submitList((it as? AlertsList)?.list.orEmpty())
            emptyBlock.bind((it as? EmptyList)?.params)
        }
    }

    // Guess: the view model's lost close action; the toolbar's navigation click closes the screen.
    private fun BaseScreen.onFinish() = ScreenExtensions.closeScreen(this@MyAlertsActivity)

    // Guess: the view model's lost survey action; no survey target survives, so a click does nothing.
    private fun BaseScreen.onSurveyClick() = Unit
}

/** The alerts screen's survey block. Guess: its content is lost; it shows nothing. */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun AlertsSurvey(onClick: () -> Unit) = Unit
