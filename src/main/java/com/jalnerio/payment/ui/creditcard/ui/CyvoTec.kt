package com.jalnerio.payment.ui.creditcard.ui

import app.cardbinding.DialogCreditCardBinding
import app.flow.state.CreatePaymentUseCase
import app.navigation3.CreditCardListParams
import app.parcel2.PaymentMethod
import app.payment.ids.DialogIds as CreditCardLayouts
import app.resources10.StringResourceIds
import app.ui.DigitsOnlyRegex
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.design.system.widget.action.RevolveButtonView
import dialog2.BottomSheetToolbarUi
import dialog2.DismissMode
import android.os.Bundle
import android.view.View
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import paymentwebdi.PaymentWebModules
import selviria.Error
import selviria.ResultMapper

/**
 * Credit card entry sheet taking 0.9 of the screen height. This version's form (over SimpleBottomSheetDialogFragment,
 * as CouponDialog is): the first commit's body binds a view model that none of its card view models is; its form is
 * dialog_credit_card (card number, expiry date, CVC) and its params the card list's (cyvotec.CyvoTecSupplier).
 */
class CyvoTec : SimpleBottomSheetDialogFragment(expandedHeightRatio = 0.9) {
    private val binding by lazy { DialogCreditCardBinding.bind(simpleDialogBinding.additionalContent.getChildAt(0)) }
    override val additionalLayoutId: Int = CreditCardLayouts.dialog_credit_card

    private val params by lazy {
        BundleCompat.getParcelable(requireArguments(), "PARAM_SCREEN_DIRECTION", CreditCardListParams::class.java)!!
    }
    private var cardNumber = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cardInput.setValueChangeListener { number -> cardNumber = number }
        // The sheet's header, as the first commit's card view model gives it (CreditCardViewModel's modalTitle): the
        // card title, with a back arrow that closes the sheet.
        bindHeader(BottomSheetToolbarUi(getString(StringResourceIds.modale_provider_credit_card_title), DismissMode.BACK))
        // Guess: the sheet's buttons binder is lost; its pay button (modale_provider_credit_card_cta) is laid out here.
        simpleDialogBinding.buttonsLayout.addView(RevolveButtonView(requireContext()).apply {
            text = getString(StringResourceIds.modale_provider_credit_card_cta)
            setOnClickListener { pay() }
        })
        simpleDialogBinding.buttonsLayout.visibility = View.VISIBLE
    }

    /**
     * The card number is checked as payment.form.CreditCardFieldValidator checks a field (its use case, ResultMapper,
     * with the number's error); then the payment is created for the card method, as AdyenPaymentRepository.fetchItems
     * does before it encrypts the card's fields.
     */
    private fun pay() {
        // Guess: the field's own check (FieldInputEvent.isValid) is lost; the number must be digits only
        // (app.ui.DigitsOnlyRegex, beside the card number's field).
        val check = ResultMapper(resources)
            .toResult(StringResourceIds.modale_provider_credit_card_number_error, DigitsOnlyRegex.matches(cardNumber))
        binding.cardInput.errorMessage = (check as? Error)?.message
        if (check is Error) return
        viewLifecycleOwner.lifecycleScope.launch {
            PaymentWebModules.loadModules.value
            // Guess: the payment goes with the list's first card method (the method the sheet was opened for).
            GlobalContext.get().get<CreatePaymentUseCase> { parametersOf(params.psp) }
                .createPayment(params.creditCards.first() as PaymentMethod, params.request, params.coupon, null)
            // The card's fields go next through the PSP SDK's encryption (AdyenPaymentRepository.submitCreditCard,
            // ProcessOutCardPayment's tokenization), whose body survives for neither PSP, so the payment stops here.
            // Guess: the sheet asks to retry, as the first commit's view model does for a RetryPayment (ProcessOut's
            // answer to a failed tokenization; Adyen's would end the payment with its id).
            binding.errorInfoBlock.title = getString(StringResourceIds.payment_credit_card_form_failure_retry_title)
            binding.errorInfoBlock.caption = getString(StringResourceIds.payment_credit_card_form_failure_retry)
        }
    }
}
