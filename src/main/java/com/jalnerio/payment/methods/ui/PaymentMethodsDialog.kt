package com.jalnerio.payment.methods.ui

import payment.methods.dialog.PaymentMethodAdapter
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import app.nav.context.NavigationRequest
import com.jalnerio.features.base.BaseActivity
import nav.result.NavigationResult
import payment.checkout.PaymentMethodsViewModel
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import dialog.ProblemDialogState
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.PresenterView
import app.compose.ComposeModifier
import app.nav.context.EventHandler
import app.parcel2.PaymentRequest
import com.google.android.material.button.MaterialButton
import payment.checkout.CheckoutBaseViewModel
import payment.checkout.state.ErrorUiState
import payment.state.PaymentMethodItem
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import databinding.DialogPaymentMethodsBinding
import dialog2.BottomSheetDialogUi
import app.core.lazy.injectPaymentMethodsModules
import navigation.NavigatorFactory.hostActivity
import methods.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import livedata.observeAfterHeld
import org.koin.core.parameter.parametersOf
import ui.ScreenExtensions

/**
 * The payment methods sheet: this version's body, over CheckoutBaseViewModel (the first commit's
 * body, of another version's view model, is in LostPaymentMethodsDialog.kt). The rows are the
 * view model's method rows, then its coupon and order summary rows; the sheet's pay button, its
 * loading error and the directions it posts (each payment method's screen) are shown here.
 */
class PaymentMethodsDialog : SimpleBottomSheetDialogFragment(false, 0.9) {

    /**
     * Scoped to the host activity, so the view model outlives this dialog and is shared with the
     * activity's other screens. Its request is the direction's params (ModuleLambda kind 2 builds it
     * from the PaymentRequest given first).
     */
    override val viewModel: CheckoutBaseViewModel by viewModel(
        ownerProducer = { requireActivity() },
    ) {
        parametersOf(requireArguments().getParcelable<PaymentRequest>(PARAM_SCREEN_DIRECTION))
    }

    /** The sheet's own layout, inflated into the additional content. */
    val binding: DialogPaymentMethodsBinding by lazy {
        DialogPaymentMethodsBinding.bind(simpleDialogBinding.additionalContent.getChildAt(0))
    }

    override val additionalLayoutId = R.layout.dialog_payment_methods

    /** The rows' shared item callback (SummaryDiffCallback kind 15), which compares any items. */
    @Suppress("UNCHECKED_CAST")
    private val adapter by lazy {
        PaymentMethodAdapter(PaymentMethodAdapter.ITEM_CALLBACK as DiffUtil.ItemCallback<PaymentMethodItem>)
    }

    /**
     * A payment method's screen started for its result (the web page, Google Pay): the result goes back to the
     * view model's result handler (getValidator, CheckoutActionLambda kind 0) as a NavigationResult under the
     * request key the screen was opened with: Success of the result the screen ended with
     * (BaseActivity.SCREEN_RESULT), else NoopAction. Guess: the presenter base that handed results on is lost.
     */
    private val methodResults = BaseActivity.resultsTo(this) { result ->
        val methods = viewModel as PaymentMethodsViewModel
        val key = methods.resultRequestKey
        methods.resultRequestKey = null
        @Suppress("UNCHECKED_CAST")
        (methods.getValidator() as (Any?) -> Unit)(NavigationResult(key, result))
    }

    val containerId: Int
        get() = android.R.id.content

    fun finishFlow() {
        ScreenExtensions.closeScreen(hostActivity(this))
    }

    /** Leaving the sheet leaves the payment. */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        finishFlow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectPaymentMethodsModules()
    }

    override fun onDestroyView() {
        // The adapter is cleared before the view is torn down so the recycler view does not keep
        // it after the view is gone.
        binding.recyclerView.adapter = null
        problemDialog?.setOnDismissListener(null)
        problemDialog?.dismiss()
        problemDialog = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.run {
            adapter = this@PaymentMethodsDialog.adapter
            layoutManager = LinearLayoutManager(context)
            // No item animator, so full redraws do not animate.
            itemAnimator = null
        }
        binding.errorInfo.isVisible = false

        viewLifecycleOwner.lifecycle.addObserver(viewModel) // Observe the ViewModel lifecycle states directly

        viewModel.methodsState.observe(viewLifecycleOwner) { content ->
            adapter.submitList(content.items)
            binding.priceSummaryItem.applyUiState(content.orderSummary.listRow)
        }
        // The coupon row (the first commit's couponListItem): add, applied with its remove, or disabled.
        viewModel.couponState.observe(viewLifecycleOwner) { binding.couponListItem.applyUiState(it.listRow) }
        // Guess: the sheet's buttons binder is lost (the base binds only the toolbar); the sheet's
        // buttons (the pay button) are laid out here.
        viewModel.bottomSheetState.observe(viewLifecycleOwner) { ui -> bindButtons(ui) }
        viewModel.getLoadingState().observe(viewLifecycleOwner) { state ->
            val error = (state as? ErrorUiState)?.content
            binding.recyclerView.isVisible = error == null
            showError(error)
        }
        // The directions the sheet posts (a payment method's screen, the order summary) open from
        // the host screen; a method's screen opened for its result is started for it (methodResults). A
        // result posted there (the payment flow's end, CheckoutActionLambda) ends the funnel with it, as
        // BaseActivity.bindViewModel ends a screen. A re-created sheet leaves out the direction it has shown already.
        viewModel.navigationEvents.observeAfterHeld(viewLifecycleOwner, skipHeld = savedInstanceState != null) { direction ->
            when {
                direction is EventHandler && (viewModel as? PaymentMethodsViewModel)?.resultRequestKey != null &&
                    (direction as? NavigationRequest)?.payload is Intent ->
                    BaseActivity.openForResult(direction, methodResults) { (requireActivity() as? PresenterView)?.showContent(direction) }
                direction is EventHandler -> (requireActivity() as? PresenterView)?.showContent(direction)
                direction is Parcelable -> BaseActivity.finishWithResult(requireActivity(), direction)
            }
        }
        viewModel.dismissRequests.observe(viewLifecycleOwner) { if (it != null) dismiss() }
        // The problem dialog (the view model's dialogState: a refused payment's title and detail, from
        // CheckoutActionLambda). Guess: its view is lost; a plain dialog, whose dismiss runs the state's action.
        viewModel.dialogState.observe(viewLifecycleOwner) { showProblem(it as? ProblemDialogState) }
    }

    private var problemDialog: AlertDialog? = null

    private fun showProblem(state: ProblemDialogState?) {
        problemDialog?.setOnDismissListener(null)
        problemDialog?.dismiss()
        problemDialog = state?.let {
            AlertDialog.Builder(requireContext())
                .setTitle(it.title)
                .setMessage(it.message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener { _ -> state.onDismiss() }
                .show()
        }
    }

    private fun bindButtons(ui: BottomSheetDialogUi?) {
        val layout = simpleDialogBinding.buttonsLayout
        layout.removeAllViews()
        ui?.buttons?.forEach { button ->
            layout.addView(MaterialButton(requireContext()).apply {
                if (button.config.id != -1) id = button.config.id
                text = button.title
                isEnabled = button.config.isEnabled
                setOnClickListener { button.onClick() }
            })
        }
        layout.isVisible = layout.childCount > 0
    }

    /** Guess: the error block shows the error's texts; a tap on it runs its retry. */
    private fun showError(error: ComposeModifier?) {
        binding.errorInfo.isVisible = error != null
        if (error != null) {
            binding.errorInfo.title = error.headline.orEmpty()
            binding.errorInfo.caption = error.body
            binding.errorInfo.setOnClickListener { error.onClick() }
        }
    }

    companion object {
        /** The extra under which a direction's params reach the screen (ui.navigation.DirectionHandler). */
        private const val PARAM_SCREEN_DIRECTION = "PARAM_SCREEN_DIRECTION"
    }
}
