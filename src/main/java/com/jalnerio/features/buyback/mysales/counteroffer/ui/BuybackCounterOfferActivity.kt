package com.jalnerio.features.buyback.mysales.counteroffer.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.IntentCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import app.buyback.counteroffer.BaseScreenDelegate
import app.buyback.params.OrderIdKeyParams
import app.navigation.buyback.Web
import app.util.ext.findChildViewById
import buyback.counteroffer.CounterOfferInvokeHandler
import com.jalnerio.R
import com.jalnerio.design.system.widget.AppNavBar
import com.jalnerio.design.system.widget.StickyBar
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.design.system.widget.loading.RevolveSpinnerView
import com.jalnerio.features.base.BaseActivity
import livedata.observeAfterHeld
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.binding.HeaderBinding
import ui.binding.ProductDetailBinding

/**
 * A sale's counter-offer: the merchant's new price against the first offer, the days left to
 * answer, the photos, documents, reasons and comment, the help and the reject and accept buttons.
 * Written from what its renderer reads and calls (buyback/counteroffer CounterOfferInvokeHandler,
 * the first commit's only part of this version's screen; its body, of another version, is in
 * LostBuybackCounterOfferActivity.kt): the binding is R8's merged ProductDetailBinding (its
 * layout-1 constructor, whose slots are the counter-offer layout's views in id order), the view
 * model the one app/di/viewmodel LostViewModelLambda kind 19 resolves for this activity as
 * BaseScreenDelegate, with the sale's params.
 */
class BuybackCounterOfferActivity : BaseActivity() {

    internal lateinit var binding: ProductDetailBinding

    /** The sale, from the intent's screen direction (the one CounterOfferNavTarget carries). */
    internal val params: OrderIdKeyParams by lazy {
        IntentCompat.getParcelableExtra(intent, "PARAM_SCREEN_DIRECTION", OrderIdKeyParams::class.java) as Parcelable?
            as OrderIdKeyParams? ?: throw IllegalStateException("This intent must contain navigation param.")
    }

    internal val viewModel: BaseScreenDelegate by viewModel(parameters = { parametersOf(params) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_buyback_counter_offer, null, false)
        // Binds the inflated layout in its slots (layout 1: accept button, button bar, content,
        // error view, loading, reject button, scroll view, toolbar); the first view that is missing
        // is reported by its id.
        var viewId = R.id.acceptButton
        binding = run {
            val acceptButton = findChildViewById(view, viewId) as RevolveButtonView? ?: return@run null
            viewId = R.id.buttonContainer
            val buttonContainer = findChildViewById(view, viewId) as StickyBar? ?: return@run null
            viewId = R.id.conterOfferContent
            val content = findChildViewById(view, viewId) ?: return@run null
            viewId = R.id.errorView
            val errorView = findChildViewById(view, viewId) as RevolveContentBlockView? ?: return@run null
            viewId = R.id.loading
            val loading = findChildViewById(view, viewId) as RevolveSpinnerView? ?: return@run null
            viewId = R.id.rejectButton
            val rejectButton = findChildViewById(view, viewId) as RevolveButtonView? ?: return@run null
            viewId = R.id.scrollViewContent
            val scrollViewContent = findChildViewById(view, viewId) as NestedScrollView? ?: return@run null
            viewId = R.id.toolbar
            val toolbar = findChildViewById(view, viewId) as AppNavBar? ?: return@run null
            ProductDetailBinding(
                view as ConstraintLayout,
                acceptButton,
                buttonContainer,
                HeaderBinding.bind(content),
                errorView,
                loading,
                rejectButton,
                scrollViewContent,
                toolbar,
            )
        } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(viewId)))
        setContentView(binding.root)

        // The layout-1 constructor keeps no toolbar slot.
        setSupportActionBar(binding.root.findViewById<AppNavBar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The view model's directions (the rejection modal, for its result) and its result (an
        // AcceptanceResult, which ends the screen with it for my sales' counterofferToastEffect).
        bindViewModel(viewModel)
        // Guess: the help link's Unit event opens the get-help page (the string that another version's help,
        // LostCallbackInvoker kind 19, sends) in the buyback Web direction; this version's handler is lost.
        // A re-created screen has opened the help held then already.
        viewModel.x1().observeAfterHeld(this, savedInstanceState != null) { if (it == Unit) handleDialogUiCommands(Web(getString(R.string.buyback_my_sales_counteroffer_modal_what_get_help_url))) }
        viewModel.store.observe(this, Observer(CounterOfferInvokeHandler(this, 0)))
    }
}
