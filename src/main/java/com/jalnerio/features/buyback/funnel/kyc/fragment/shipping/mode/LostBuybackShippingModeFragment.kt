// The first commit's BuybackShippingModeFragment body: it draws another version's view model (three title texts,
// a bullet-point list; model/BuybackShippingModeViewModel*.kt); this version's body, over ShippingPreferencesViewModel as
// app/buyback/funnel/ShippingModeObserver draws it, is in BuybackShippingModeFragment.kt. Kept out of the build.
package com.jalnerio.features.buyback.funnel.kyc.fragment.shipping.mode

import app.ui.adapter.BulletPointAdapter
import adapter.BulletPointDiffCallback
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.buyback.funnel.kyc.R
import com.jalnerio.features.buyback.funnel.kyc.databinding.FragmentBuybackKycShippingModeBinding
import navigation.findKycNavigator
import observing.observeState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import recycler.configureList
import setup.setupFragment
import com.jalnerio.features.buyback.funnel.kyc.fragment.shipping.mode.model.BuybackShippingModeViewModel
import app.home.impressions.ScreenTracker
import app.insurance.viewBinding

/**
 * Shipping mode step of the KYC funnel: it shows three title texts and a bullet-point list, both
 * driven by the view model.
 */
class BuybackShippingModeFragment : BaseFragment(R.layout.fragment_buyback_kyc_shipping_mode) {

    private val binding: FragmentBuybackKycShippingModeBinding
            by viewBinding(FragmentBuybackKycShippingModeBinding::bind)

    private val viewModel: BuybackShippingModeViewModel by viewModel { parametersOf(this) }

    /**
     * The adapter is a fragment field, so it outlives each view; the list's reference to it is
     * cleared when the view is destroyed.
     */
    internal val adapter = BulletPointAdapter(BulletPointDiffCallback, {}, 0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.run {
            // configureList runs before the adapter is attached.
            configureList()
            adapter = this@BuybackShippingModeFragment.adapter
            val list = this
            // On the view lifecycle's ON_DESTROY the RecyclerView drops the adapter, so the
            // adapter held by the fragment no longer points at the destroyed view.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) list.adapter = null
            })
        }

        viewModel.run {
            // setupFragment links the view model to the view lifecycle and the KYC navigator
            // before any state is observed.
            setupFragment(this, viewLifecycleOwner, findKycNavigator())
            // titleState is destructured in order: the first value is the title, the second the
            // sent-to text, and the third the energy-efficiency title.
            titleState.observe(viewLifecycleOwner) { (title, sentTo, energyEfficiencyTitle) ->
                binding.run {
                    textModeTitle.text = title
                    textModeSendTo.text = sentTo
                    textModeTitleEnergy.text = energyEfficiencyTitle
                }
            }
            observeState(viewLifecycleOwner) {
                // Each state replaces the whole bullet list with its items.
                adapter.submitList(it.items)
            }

            // Screen tracking receives both the fragment and its view model.
            ScreenTracker.track(this@BuybackShippingModeFragment, this)
        }
    }
}
