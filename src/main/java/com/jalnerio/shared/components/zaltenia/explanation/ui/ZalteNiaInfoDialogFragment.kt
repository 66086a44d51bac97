package com.jalnerio.shared.components.zaltenia.explanation.ui

import android.os.Bundle
import android.view.View
import com.jalnerio.design.system.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.jalnerio.shared.components.zaltenia.R
import com.jalnerio.shared.components.zaltenia.databinding.FragmentZalteNiaInfoBinding
import com.bumptech.glide.d_2
import app.core.lazy.injectZalteNiaModules
import app.util.ext.ViewConfig
import navigation.NavigatorFactory
import ui.ScreenExtensions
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
// This version's BaseBottomSheetDialogFragment has no padding options (the first commit passed
// ignorePaddingTopEnabled and ignorePaddingBottomEnabled as true).
class ZalteNiaInfoDialogFragment : BaseBottomSheetDialogFragment(), PresenterView {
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
        // The presenter binding, as the other presenter sheets do it (navigateTo with no screens).
        navigateTo(null, null, viewModel)
        // Guess: the view model's events binding is its screen tracking, an observer of the view
        // lifecycle (EventSink sends the screen view on resume).
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        // Any result the view model emits through its events closes the sheet; the emitted value
        // itself is ignored.
        viewModel.events.observe(viewLifecycleOwner) { dismiss() }
    }

    /**
     * Closing goes through the host found for this fragment rather than dismiss(), so the host
     * decides how the presenter is torn down (PresenterView's close, which dismiss() shadows here).
     */
    fun closePresenter() {
        ScreenExtensions.closeScreen(NavigatorFactory.hostActivity(this))
    }

    companion object
}
