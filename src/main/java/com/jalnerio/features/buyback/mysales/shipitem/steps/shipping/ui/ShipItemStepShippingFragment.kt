/*
 * Hosts the shipping step of the ship-item funnel, whose UI is drawn by a Compose content function
 * inside a ComposeView. The step view model is created lazily. In onViewCreated, its events and
 * progress are first bound to this fragment, and then it is linked to the funnel view model
 * resolved from the funnel owner's ViewModelStore. The fragment also acts as a permission host and
 * returns a launcher object that is created when the fragment is constructed.
 */
package com.jalnerio.features.buyback.mysales.shipitem.steps.shipping.ui

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import binding.ViewBindingCallback as ViewBindingLambda
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.buyback.ship.item.R
import com.jalnerio.features.buyback.ship.item.databinding.FragmentShipItemStepShippingBinding
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.V1_2
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed as ComposeViewStrategy
import fragmentevents.bindViewModelEvents
import app.screen.base2.BaseScreen as BuybackShipItemFunnelViewModel
import funnelbinding.bindToFunnel
import app.mvi.StateHost as PermissionLauncherHost // the screens' permission host (as PrivacySettingsActivity)
import app.mvi.PermissionLaunchers
import app.mvi.ChannelKeyBase
import org.koin.android.ext.android.getKoinScope
import app.ui.lambdas2.ActivityOrFragmentProvider as ShippingOwnerProducer
import shippingcontent.ShipItemStepShippingContent
import app.callbacks3.CallbackInvoker as ShippingParametersLambda
import app.callbacks3.BaseViewModelFragment as StateViewModel
import stepcallbacks.StepFragmentCallback
import app.diagnostic.micro.ViewModelFactoryLambda as FragmentViewModelProducer
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ShipItemStepShippingFragment : BaseFragment(R.layout.fragment_ship_item_step_shipping), PermissionLauncherHost {

    private var binding: FragmentShipItemStepShippingBinding by d_2.Y(this, ViewBindingLambda(13))
    /**
     * Lazy with no locking, so it is first read on the main thread in onViewCreated.
     */
    internal val viewModel: StateViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelProducer(this, ShippingOwnerProducer(this, 1), ShippingParametersLambda(3, this), 14) as () -> StateViewModel,
    )
    /**
     * Built as a property initializer, so it exists before onViewCreated runs; permissionLaunchers
     * always returns this same instance.
     */
    private val launcher: PermissionLaunchers = V1_2.C0(this, StepFragmentCallback(7, this))

    override fun isSupported(request: ChannelKeyBase): Boolean = V1_2.h(this, request)

    override fun permissionLaunchers(): PermissionLaunchers = launcher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentShipItemStepShippingBinding.bind(view)
        val stepViewModel = viewModel
        // requireContext throws if the fragment is not attached. During onViewCreated the fragment
        // is attached, so the call succeeds here.
        bindViewModelEvents(this, stepViewModel, requireContext())
        bindProgress(this, stepViewModel, null)
        V1_2.r0(this, stepViewModel)
        val lifecycleOwner = viewLifecycleOwner
        // Resolves the funnel view model from the owner shared by all steps
        val funnelOwner = ShippingOwnerProducer(this, 0).invoke()
        val viewModelStore = funnelOwner.viewModelStore
        // An owner that is not a ComponentActivity falls back to this fragment's default creation
        // extras.
        val extras = (funnelOwner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: defaultViewModelCreationExtras
        val funnelViewModel = resolveViewModel(
            BuybackShipItemFunnelViewModel::class,
            viewModelStore,
            null,
            extras,
            null,
            getKoinScope(),
            null,
        )
        bindToFunnel(stepViewModel, lifecycleOwner, funnelViewModel)
        // DisposeOnViewTreeLifecycleDestroyed disposes the composition when the view tree's
        // lifecycle owner is destroyed, so the Compose content ends with the fragment's view and
        // not with the fragment itself.
        binding.composeRoot.setViewCompositionStrategy(ComposeViewStrategy)
        binding.composeRoot.setContent {
            // The content function receives the fragment itself as its parameter.
            ShipItemStepShippingContent(this@ShipItemStepShippingFragment)
        }
    }
}
