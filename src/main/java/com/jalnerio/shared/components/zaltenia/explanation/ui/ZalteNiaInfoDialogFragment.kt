package com.jalnerio.shared.components.zaltenia.explanation.ui

import android.os.Bundle
import android.view.View
import com.jalnerio.design.system.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.jalnerio.shared.components.zaltenia.R
import com.jalnerio.shared.components.zaltenia.databinding.FragmentZalteNiaInfoBinding
import com.bumptech.glide.d_2
import app.core.lazy.injectZalteNiaModules
import events.bindViewModelEvents
import app.util.ext.ViewConfig
import hosting.closeHost
import hosting.observe
import navigation.NavigatorFactory
import navigation.findPresenterHost
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import app.callbacks3.CallbackInvoker
import app.callbacks.PresenterView
import app.resources10.StringResourceIds
import zaltenia.ZalteNiaBaseViewModel
import dialog2.BottomSheetToolbarUi

/**
 * Bottom sheet that shows the swap banner explanation under a toolbar header; it also acts as its
 * own presenter view so the shared view model can drive it.
 */
class ZalteNiaInfoDialogFragment : BaseBottomSheetDialogFragment(
    ignorePaddingTopEnabled = true,
    ignorePaddingBottomEnabled = true,
), PresenterView {
    // DialogFragment.dismiss() and PresenterView.dismiss() both have bodies; the class one runs.
    override fun dismiss() = super<BaseBottomSheetDialogFragment>.dismiss()


    override val contentLayoutId = R.layout.fragment_swap_banner_info

    private val presenterHost: ViewConfig = NavigatorFactory.create(this, this)
    override fun getConfig(): ViewConfig = presenterHost

    private var binding: FragmentZalteNiaInfoBinding by d_2.Y(this) {}

    // The view model reads its ZalteNiaInfoParams (the ":ARG_PARAMS" argument) at parameter 0:
    // CallbackInvoker 9 gives them, as the decompiled view-model lookup (ViewModelFactoryLambda 21) passes.
    private val viewModel: ZalteNiaBaseViewModel by viewModel(parameters = { CallbackInvoker(9, this).invoke() as ParametersHolder })

    override fun getItemCount(): Int
        = android.R.id.content

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        injectZalteNiaModules()
        // The binding is taken from the content child, not the root view, because the layout is
        // inflated by the base class into its own container.
        binding = FragmentZalteNiaInfoBinding.bind(requireView().findViewById<View>(R.id.zalteNiaInfoDialogContent)!!)
        val binding = binding
        bindHeader(
            BottomSheetToolbarUi(
                title = resources.getString(StringResourceIds.product_swap_block_infos_drawer_title),
            ),
        )
        val viewModel = viewModel
        bindPresenter(viewModel)
        bindViewModelEvents(viewModel)
        // Any value the view model emits through observe closes the sheet; the emitted value
        // itself is ignored.
        viewModel.observe(viewLifecycleOwner) { dismiss() }
    }

    /**
     * Closing goes through the host found for this fragment rather than dismiss(), so the host
     * decides how the presenter is torn down.
     */
    override fun closePresenter() {
        findPresenterHost(this).closeHost()
    }

    companion object
}
