package com.jalnerio.features.buyback.funnel.kyc.fragment.shipping.mode

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import app.buyback.funnel.BuybackKycShippingModeBinder
import app.buyback.funnel.ShippingModeObserver
import app.buyback.shipping.BuybackShippingModeUiItem
import app.diff.DiffCallback
import app.home.impressions.ScreenTracker
import app.insurance.viewBinding
import app.recycler.BaseViewHolder
import app.recycler.DiffListAdapter
import app.recycler.ViewHolderFactory
import buyback.shipping.preferences.ShippingPreferencesViewModel
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.buyback.funnel.kyc.R
import navigation.findKycNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import setup.setupFragment
import views.FragmentBuybackKycShippingModeBinding

/**
 * The KYC's shipping mode step: the modes the server offers for the sale, one to choose, and the
 * validate button. Written from ShippingModeObserver, which draws it (the first commit's body, of
 * another version, is LostBuybackShippingModeFragment.kt): the title goes to the KYC screen, each
 * state of the view model's store to the list, the spinner, the error block and the button.
 */
class BuybackShippingModeFragment : BaseFragment(R.layout.fragment_buyback_kyc_shipping_mode) {

    private val viewBinding: FragmentBuybackKycShippingModeBinding by viewBinding(BuybackKycShippingModeBinder.instance)

    private val viewModel: ShippingPreferencesViewModel by viewModel { parametersOf(this) }

    /** The modes' list, with the rows' diff of DiffCallback kind 15. */
    internal val adapter = DiffListAdapter(ViewHolderFactory { ShippingModeViewHolder(it) }, DiffCallback(15))

    fun getBinding(): FragmentBuybackKycShippingModeBinding = viewBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.list.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.list.adapter = adapter
        val list = viewBinding.list
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) list.adapter = null
        })

        with(viewModel) {
            setupFragment(this, viewLifecycleOwner, findKycNavigator())
            titleState.observe(viewLifecycleOwner, ShippingModeObserver(this@BuybackShippingModeFragment, 0)::invoke)
            getStore().observe(viewLifecycleOwner, ShippingModeObserver(this@BuybackShippingModeFragment, 1)::invoke)
            ScreenTracker.track(this@BuybackShippingModeFragment, this)
        }
    }

    /**
     * One mode's row. Guess: the radio item composable is lost; a plain radio button with the
     * mode's name and description, enabled as the mode is, which selects it when tapped. The
     * checked row is the view model's one held pick (the mode validate keeps), so a tap re-draws
     * the rows.
     */
    private inner class ShippingModeViewHolder(parent: ViewGroup) : BaseViewHolder<Any>(RadioButton(parent.context)) {
        override fun bind(item: Any) {
            val mode = item as BuybackShippingModeUiItem
            (itemView as RadioButton).apply {
                text = listOfNotNull(mode.name, mode.description, mode.tag).joinToString("\n")
                isChecked = viewModel.selectedShippingMode.value?.id?.value == mode.id
                isEnabled = mode.isEnabled
                setOnClickListener { mode.onItemSelected(); bindingAdapter?.notifyDataSetChanged() }
            }
        }
    }
}
