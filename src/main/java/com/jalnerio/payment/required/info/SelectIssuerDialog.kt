package com.jalnerio.payment.required.info

import app.callbacks.PresenterView
import app.issuerbinding.SelectIssuerBinding
import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import app.navigation3.IssuerListParams
import app.payment.issuer.BaseScreen
import app.payment.issuer.FormUiState
import app.payment.issuer.PaymentIssuersViewModel
import app.payment.issuer2.IssuerDialogLayouts as DialogLayouts
import app.home.impressions.AccessibleSpinnerAdapter
import app.palette.LayoutResources
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.features.base.BaseActivity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import dialog.ProblemDialogState
import livedata.observeAfterHeld
import nav.result.NavigationResult
import navigation.NavigatorFactory.hostActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.ScreenExtensions

/**
 * Bottom sheet for picking an issuer; the chosen index is pushed to the view model on each selection.
 * This version's form (over SimpleBottomSheetDialogFragment, as CouponDialog is): the first commit's body
 * binds another version's presenter; its form, close and pick are those of app/payment/issuer2's lambdas
 * (RequestConsumer, SelectIssuerDialogProvider).
 */
internal class SelectIssuerDialog : SimpleBottomSheetDialogFragment() {
    private val binding by lazy { SelectIssuerBinding.bind(simpleDialogBinding.additionalContent.getChildAt(0)) }
    override val additionalLayoutId: Int = DialogLayouts.dialog_select_issuer

    /**
     * The view model is built from the direction's params (IssuerListParams under PARAM_SCREEN_DIRECTION), so
     * the dialog must be created with them or requireArguments throws.
     */
    override val viewModel: BaseScreen by viewModel {
        parametersOf(BundleCompat.getParcelable(requireArguments(), "PARAM_SCREEN_DIRECTION", IssuerListParams::class.java))
    }

    private val issuerAdapter by lazy {
        AccessibleSpinnerAdapter(requireContext(), LayoutResources.item_spinner, 0, 26)
    }

    /**
     * The web page started for its result: the result goes to the view model's result handler (getValidator,
     * PaymentIssuerCallbacks type 1) as a NavigationResult under the key the page was opened with. Guess: the
     * presenter base that handed results on is lost (as the payment methods sheet does).
     */
    private val webResults = BaseActivity.resultsTo(this) { result ->
        @Suppress("UNCHECKED_CAST")
        (viewModel.getValidator() as (Any?) -> Unit)(NavigationResult("PAYMENT_WEB_DIRECTION_NAV_FOR_RESULT_KEY", result))
    }

    /**
     * Cancel, such as back press or outside tap, is reported to the view model; a dismiss
     * triggered by close does not call this. Guess: the way back to the payment methods is lost; leaving the
     * sheet leaves the payment, as leaving the payment methods sheet does.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onBack()
        ScreenExtensions.closeScreen(hostActivity(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        kotlin.jvm.internal.q_2.Q(sheetDialog, baseDialogBinding.container)

        // Each new form replaces the hint, helper text and adapter data; the adapter is attached once in
        // onViewCreated.
        binding.issuerSelect.setAdapter(issuerAdapter)
        viewModel.form().observe(viewLifecycleOwner) { state ->
            val uiState = state as FormUiState
            binding.issuerSelect.hint = uiState.selectHint
            binding.issuerSelect.helperText = uiState.selectHelperText
            issuerAdapter.updateItems(uiState.selectList)
        }

        viewModel.closeEvent().observe(viewLifecycleOwner) { dismiss() }

        // Errors from the view model (a payment the server refused, PaymentIssuerCallbacks type 0) are shown in
        // the info block of this sheet, which is hidden while there is none.
        (viewModel as PaymentIssuersViewModel).problemDialogState.observe(viewLifecycleOwner) { state ->
            val problem = state as ProblemDialogState?
            binding.infoBlockError.isVisible = problem != null
            if (problem != null) {
                binding.infoBlockError.title = problem.title
                binding.infoBlockError.caption = problem.message
            }
        }

        binding.issuerSelect.setOnItemClick { position, _ ->
            viewModel.onIssuerSelected(position as Int)
        }

        // The view model's directions: the web page (started for its result), any other direction (shown by the
        // screen), and the payment's end, which ends the funnel with it. A re-created sheet leaves out the one it has shown.
        viewModel.getViewModelStore().observeAfterHeld(viewLifecycleOwner, skipHeld = savedInstanceState != null) { direction ->
            when {
                direction is EventHandler && (direction as? NavigationRequest)?.payload is Intent ->
                    BaseActivity.openForResult(direction, webResults) { (requireActivity() as? PresenterView)?.showContent(direction) }
                direction is EventHandler -> (requireActivity() as? PresenterView)?.showContent(direction)
                direction is Parcelable -> BaseActivity.finishWithResult(requireActivity(), direction)
            }
        }
    }
}
