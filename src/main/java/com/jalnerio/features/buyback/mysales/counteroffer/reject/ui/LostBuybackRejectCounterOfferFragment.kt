// The first commit's rejection modal, of another version (30 qc errors: routing.createRouter,
// screen.ScreenHost, uiutils.FragmentRouter, rejectpresentation.BuybackRejectCounterOfferViewModel and
// counterofferdi are in no file). This version's modal, written from its renderer (app/insurance/offer
// LostDispatchLambda kind 3), is BuybackRejectCounterOfferFragment.kt. Kept out of the build.
package com.jalnerio.features.buyback.mysales.counteroffer.reject.ui

import android.os.Bundle
import android.view.View
import com.jalnerio.design.system.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.jalnerio.features.buyback.mysales.counteroffer.R
import app.buyback.counteroffer.FragmentBuybackRejectCounterOfferBinding
import com.bumptech.glide.d_2
import counterofferdi.CounterOfferFeatureModule
import dialogbinding.bindDialogEvents
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import rejectpresentation.BuybackRejectCounterOfferViewModel
import routing.createRouter
import routing.parentNavigator
import screen.ScreenHost
import dialog2.BottomSheetToolbarUi
import dialog2.DismissMode
import app.resources10.StringResourceIds
import uiutils.FragmentRouter
import uiutils.closeScreen
import uiutils.observeState

/**
 * Bottom sheet confirming the rejection of a counter-offer: a titled header with no dismiss
 * control, and a reject button that is disabled while the view model is loading.
 */
internal class BuybackRejectCounterOfferFragment : BaseBottomSheetDialogFragment(isExpandedIfNoFeed = true, isCancellable = true), ScreenHost {

    override val contentLayoutId: Int = R.layout.fragment_buyback_reject_counter_offer

    internal var binding: FragmentBuybackRejectCounterOfferBinding by d_2.Y(this) {}

    /**
     * The fragment's arguments are passed to the view model as they are, even when they are null.
     */
    private val viewModel: BuybackRejectCounterOfferViewModel by viewModel {
        parametersOf(arguments)
    }

    /**
     * The router is created at construction, with this fragment as both arguments.
     */
    override val router: FragmentRouter = createRouter(this, this)

    /**
     * Screens this host opens are placed in android.R.id.content.
     */
    override fun containerViewId(): Int = android.R.id.content

    override fun close() {
        // Closing goes through the parent's navigator rather than dismissing this sheet directly.
        closeScreen(parentNavigator(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the feature's dependency modules.
        CounterOfferFeatureModule.loadModules.value

        // The binding is bound to the sub-view with this id inside the sheet's view; findViewById
        // returns null if that id is absent, and bind would then fail.
        val customView = requireView().findViewById<View>(R.id.rejectCounterOfferDialogContent)

        binding = FragmentBuybackRejectCounterOfferBinding.bind(customView)

        // DismissMode.NONE is passed to the header together with the confirmation title.
        bindHeader(
            BottomSheetToolbarUi(
                getString(StringResourceIds.buyback_my_sales_counteroffer_modal_confirm_title),
                DismissMode.NONE
            ),
        )

        // Dialog events and navigation are bound before state is observed.
        bindDialogEvents(this, viewModel)
        bindNavigation(null, null, viewModel)
        // The reject button follows the loading flag: it is disabled while isLoading is true and
        // re-enabled when it turns false.
        observeState(viewModel, viewLifecycleOwner) { state ->
            binding.rejectButton.isEnabled = !state.isLoading
        }
    }
}
