package com.jalnerio.features.buyback.mysales.details.ui

import android.os.Bundle
import android.view.View
import app.buyback.params.ProductOrderParams
import app.buyback.ui2.ThemedImageUiItem
import app.buyback8.MySaleDetailsLambda
import app.buyback8.MySaleDetailsStateHandler
import app.callbacks.PresenterView
import app.mvi.ChannelKeyBase
import app.mvi.PermissionLaunchers
import app.mvi.StateHost
import app.ui.actions2.AlriLinViewModel
import app.util.ext.ViewConfig
import buyback5.BuybackSaleHeaderUiState
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.V1_2
import com.jalnerio.design.system.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.jalnerio.features.buyback.mysales.details.R
import com.jalnerio.features.buyback.mysales.details.databinding.FragmentBuybackMySaleDetailsBinding
import navigation.NavigatorFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import viewutils.observeOwner

/**
 * A sale's details sheet, opened from my sales by app.buyback.navigation2.SalesDetailsDestination:
 * the sale's header from its params, then the order's details that [viewModel] loads (sale info,
 * assessment, documents, shipping), a loading view meanwhile and an error block with a retry.
 * Written from its parts that survive: MySaleDetailsLambda (its params and view-model parameters),
 * MySaleDetailsStateHandler (its state and permission-result observers) and the view-model
 * resolver of the lost factory group (app/diagnostic/brightness LostViewModelFactoryLambda kind 21).
 */
class BuybackMySaleDetailsDialogFragment : BaseBottomSheetDialogFragment(
    isExpandedIfNoFeed = true,
    isCancellable = true,
    expandedHeightRatio = 1.0,
), PresenterView, StateHost {
    // DialogFragment.dismiss() and PresenterView.dismiss() both have bodies; the class one runs.
    override fun dismiss() = super<BaseBottomSheetDialogFragment>.dismiss()

    companion object

    /** The sale's params, as the destination hands them ("PARAM_SCREEN_DIRECTION"). */
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("getScreenDirection")
    internal val screenDirection: ProductOrderParams by lazy(MySaleDetailsLambda(this, 0) as () -> ProductOrderParams)

    /** Built with the sale's params (MySaleDetailsLambda kind 1). */
    @Suppress("UNCHECKED_CAST")
    val viewModel: AlriLinViewModel by viewModel(parameters = MySaleDetailsLambda(this, 1) as () -> ParametersHolder)

    override val contentLayoutId: Int = R.layout.fragment_buyback_my_sale_details

    var binding: FragmentBuybackMySaleDetailsBinding by d_2.Y(this) {}

    private val launcher: PermissionLaunchers = V1_2.C0(this, MySaleDetailsStateHandler(this, 1))

    override fun isSupported(request: ChannelKeyBase): Boolean = V1_2.h(this, request)

    override fun permissionLaunchers(): PermissionLaunchers = launcher

    private val viewConfig: ViewConfig = NavigatorFactory.create(this, this)
    override fun getConfig(): ViewConfig = viewConfig

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the inner content view rather than the root, because the bottom sheet base
        // class owns the outer layout.
        binding = FragmentBuybackMySaleDetailsBinding.bind(requireView().findViewById<View>(R.id.saleDetailsDialogContent)!!)

        // The header is built once from the params alone, as the first commit's sheet builds it
        // (LostBuybackMySaleDetailsDialogFragment): image, name, price, counter-offer price and
        // status, in the order my sales' LoadCoroutine fills the params.
        with(screenDirection) {
            binding.headerView.bindState(
                BuybackSaleHeaderUiState(
                    productDetails?.let { ThemedImageUiItem(it.lightUrl, it.darkUrl) },
                    productName,
                    price,
                    imageUrl,
                    variant,
                ),
            )
        }

        V1_2.r0(this, viewModel)
        // The view model's directions (the tracking row's web page) open from the sheet.
        navigateTo(null, null, viewModel)
        viewModel.observeOwner(viewLifecycleOwner, MySaleDetailsStateHandler(this, 0))
    }
}
