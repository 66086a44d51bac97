// Another version's body of PaymentMethodsDialog (its view model's card-scheme, Google Pay support, 3-D Secure and
// payment-completion members, the payment flow host and launcher, none of which this version's CheckoutBaseViewModel
// or any file holds), moved unchanged; out of the build. PaymentMethodsDialog.kt holds this version's body.
package com.jalnerio.payment.methods.ui

import payment.methods.dialog.PaymentMethodAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import animation.ContentInterpolator
import payment.checkout.CheckoutBaseViewModel
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import databinding.DialogPaymentMethodsBinding
import app.core.lazy.injectPaymentMethodsModules
import errors.showError
import livedata.observeEvent
import extensions.ResultLauncher
import extensions.finishSafely
import flow.PaymentFlowHost
import launchers.createPaymentLauncher
import navigation.NavigatorFactory.hostActivity
import methods.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import recycler.applyDefaultStyle
import screens.navigationHost
import screens.show
import transition.ContentTransition
import ui.bindUI

/**
 * A bottom sheet that lists the payment methods and acts as the PaymentFlowHost of the payment
 * flow, which supplies its launcher, container id and finish step.
 */
class PaymentMethodsDialog : SimpleBottomSheetDialogFragment(false, 0.9), PaymentFlowHost {

    private var composeView: ComposeView? = null

    /**
     * The view model is scoped to the activity through ownerProducer, so this dialog shares the
     * instance with anything else resolving it on that activity. The fragment's arguments go to
     * Koin as the definition's parameters.
     */
    override val viewModel: CheckoutBaseViewModel by viewModel(
        ownerProducer = { requireActivity() },
    ) {
        parametersOf(requireArguments())
    }

    /**
     * Binds to requireView(), so its first read must come after the view exists (from
     * onViewCreated on).
     */
    val binding: DialogPaymentMethodsBinding by lazy { DialogPaymentMethodsBinding.bind(requireView()) }

    private val recyclerView by lazy { binding.recyclerView }

    override val additionalLayoutId = R.layout.dialog_payment_methods

    private val adapter by lazy { PaymentMethodAdapter() }

    override val launcher: ResultLauncher = createPaymentLauncher(this, this)

    private val transition = ContentTransition().apply {
        setOrdering(0)
        setInterpolator(ContentInterpolator(0))
        setDuration(200L)
    }

    /**
     * Flow screens are placed in the activity's root content view.
     */
    override val containerId: Int
        get() = android.R.id.content

    /**
     * Ending the flow finishes the host activity, not only this dialog.
     */
    override fun finishFlow() {
        finishSafely(hostActivity(this))
    }

    /**
     * A cancel (back or outside tap) runs the base handling first, then tells the view model the
     * user cancelled.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.notifyUserCancellation()
    }

    /**
     * Modules are injected here because the viewModel delegate resolves lazily at its first read
     * in onViewCreated, and the definitions must be loaded by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectPaymentMethodsModules()
    }

    /**
     * The adapter is detached before the view goes, so the RecyclerView stops referencing the
     * fragment-lived adapter.
     */
    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.run {
            adapter = this@PaymentMethodsDialog.adapter
            // With no item animator, the full-list refreshes below redraw without animation.
            itemAnimator = null
            applyDefaultStyle()
        }

        bindUI(viewModel, navigationHost())
        // Registers the view model as an observer of the view's lifecycle, not the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(viewModel) // Observe the ViewModel lifecycle states directly

        // Any change of the selected scheme redraws every row.
        viewModel.selectedCardScheme.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        viewModel.availableCardSchemes.observe(viewLifecycleOwner) { cardSchemes ->
            adapter.setPaymentMethods(cardSchemes)
        }
        // The list takes no input while payment is unsupported.
        viewModel.paymentSupportedStatus.observe(viewLifecycleOwner) { isSupported ->
            binding.recyclerView.isEnabled = isSupported
        }
        viewModel.paymentException.observe(viewLifecycleOwner) { error ->
            composeView?.isVisible = error != null
        }
        // Each 3-D Secure response is started through the flow launcher.
        viewModel.threeDSResponse.observe(viewLifecycleOwner) { response ->
            launcher.launch(response)
        }

        showError(viewModel)

        // Completing the payment closes the dialog.
        viewModel.paymentCompleted.observeEvent(viewLifecycleOwner) {
            dismiss()
        }

        // Shows the view model's errors in errorInfo, and its retry action calls
        // viewModel.retry().
        show(viewModel, binding.errorInfo, viewLifecycleOwner) {
            viewModel.retry()
        }

        // The methods list is hidden while a payment error is pending.
        viewModel.paymentPendingError.observe(viewLifecycleOwner) { isPending ->
            binding.recyclerView.isVisible = !isPending
        }
    }
}
