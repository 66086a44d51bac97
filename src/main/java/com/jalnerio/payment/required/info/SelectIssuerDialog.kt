package com.jalnerio.payment.required.info

import app.callbacks.PresenterView
import app.errors.ErrorMapper
import app.issuerbinding.SelectIssuerBinding
import app.issuermodule.loadIssuerModules
import livedata.observeEvent
import navigation.NavigatorFactory
import app.payment.issuer.BaseScreen
import app.presentation.bindContent
import app.presentation.viewScope
import app.presenter.bindPresenter
import app.payment.issuer2.IssuerDialogLayouts as DialogLayouts
import app.selection.doOnItemSelected
import app.home.impressions.AccessibleSpinnerAdapter
import app.palette.LayoutResources
import androidx.lifecycle.observe
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Bottom sheet for picking an issuer; the chosen id is pushed to the view model on each selection.
 */
internal class SelectIssuerDialog :
    SimpleBottomSheetDialogFragment(),
    PresenterView {
    // DialogFragment.dismiss() and PresenterView.dismiss() both have bodies; the class one runs.
    override fun dismiss() = super<SimpleBottomSheetDialogFragment>.dismiss()

    private val contentView by lazy { baseDialogBinding.container }
    private val binding by lazy { SelectIssuerBinding.bind(contentView) }
    override val additionalLayoutId: Int = DialogLayouts.dialog_select_issuer

    /**
     * The view model is built from the fragment arguments, so the dialog must be created with
     * arguments or requireArguments throws.
     */
    override val viewModel: BaseScreen by viewModel { parametersOf(requireArguments()) }

    private val issuerAdapter by lazy {
        AccessibleSpinnerAdapter(requireContext(), LayoutResources.item_spinner, 0, 26)
    }

    private val configView = NavigatorFactory.create(this, this)
    override fun getConfig() = configView

    /**
     * Touching the lazy module loader registers the issuer modules before viewModel is first
     * resolved.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadIssuerModules.value
    }

    /**
     * Cancel, such as back press or outside tap, is reported to the view model; a dismiss
     * triggered by close does not call this.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        kotlin.jvm.internal.q_2.Q(sheetDialog, baseDialogBinding.container)
        bindPresenter(viewModel, viewScope())

        // Each new option list replaces the adapter data; the adapter is attached once in
        // onViewCreated.
        viewModel.selectOption.observe(viewLifecycleOwner) { options ->
            issuerAdapter.setData(options)
        }

        viewModel.close.observeEvent(viewLifecycleOwner) {
            dismiss()
        }

        // Errors from the view model are shown in the info block of this sheet.
        viewModel.bindContent(binding.infoBlockError, viewLifecycleOwner, ErrorMapper(15))
        binding.issuerSelect.setAdapter(issuerAdapter)
        binding.issuerSelect.doOnItemSelected { selectedId ->
            viewModel.setIssuer(selectedId)
        }
    }
}
