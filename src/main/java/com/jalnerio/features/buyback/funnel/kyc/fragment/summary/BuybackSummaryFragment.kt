/*
 * Sets up the buyback KYC summary screen: it binds the summary layout, makes the legal notice's
 * links tappable, and connects the recap view model to the view's lifecycle, the KYC navigator and
 * screen tracking.
 */
package com.jalnerio.features.buyback.funnel.kyc.fragment.summary

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.buyback.funnel.kyc.R
import com.jalnerio.features.buyback.funnel.kyc.databinding.FragmentBuybackKycSummaryBinding
import navigation.findKycNavigator
import observing.observeState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import setup.setupFragment
import app.buyback.recap.BuybackRecapViewModel
import app.home.impressions.ScreenTracker
import app.insurance.viewBinding

class BuybackSummaryFragment : BaseFragment(R.layout.fragment_buyback_kyc_summary) {

    internal val binding: FragmentBuybackKycSummaryBinding
            by viewBinding(FragmentBuybackKycSummaryBinding::bind)

    // This version's summary view model (the model package's BuybackSummaryViewModel is the base of
    // another version's).
    internal val viewModel: BuybackRecapViewModel by viewModel { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LinkMovementMethod lets link spans in the legal notice respond to taps; without it they
        // would show but not react.
        binding.content.legalNotice.movementMethod = LinkMovementMethod.getInstance()

        // Inside this block `this` is the view model, so the fragment itself must be named as
        // this@BuybackSummaryFragment.
        with(viewModel) {
            // Tied to viewLifecycleOwner rather than the fragment, so state updates follow the
            // view's lifetime.
            observeState(viewLifecycleOwner) { setUiState(it) }
            observeViewModel(this, null)
            setupFragment(this, viewLifecycleOwner, findKycNavigator())
            ScreenTracker.track(this@BuybackSummaryFragment, this)
        }
    }
}
