/*
 * Drives the credit-card payment modal. Each field edit is validated through the use cases and
 * written into formState as either the accepted value or an error message, which can also update
 * the brand icon and emit a focus event. startPayment reads that same form state and proceeds only
 * when it is valid. It then starts the payment, stores the session and launches
 * SubmitSessionRoutine with the card data, and turns any other outcome into a failure or error
 * modal.
 */
package com.jalnerio.payment.provider.creditcard.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.Tracker
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import branddetection.detectCardBrand
import branddetection.detectCardBrands
import cardbrand.CardBrand
import cardform.CvvFocusAction
import cardform.ExpiryFocusAction
import cardform.FieldError
import cardform.FormField
import cardform.FormField.Type
import cardform.FormState
import cardform.HolderFocusAction
import cardform.Logger
import cardform.NumberFocusAction
import cardform.SubmitSessionRoutine
import cardpayment.SubmitPayment
import cardpayment.ValidateField
import com.jalnerio.R
import event.SingleUseEvent as Event
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import logging.error
import app.logging.util.info
import modal.ModalEvent
import modalactions.ModalAction
import modalui.ButtonStyle
import modalui.ModalButton
import modalui.ModalState
import paymentapi.AcceptedScheme
import paymentapi.BmCode
import paymentapi.Discounts
import paymentapi.PaymentError
import paymentapi.PaymentRequest
import paymentmodal.PayButtonAction
import paymentmodal.showFailure
import paymentmodal.showPaymentError
import paymentmodal.showUnknownError
import paymentresult.PaymentResult
import paymentresult.PaymentResultSource
import paymentsession.PaymentSession
import paymentstart.StartPayment
import schemeicons.getDrawableRes
import statelivedata.StateLiveData
import trackers.PaymentTracker
import usecases.CreditCardUseCases

/**
 * Because CreditCardUseCases is delegated to useCases, its members are callable on this instance
 * too, while the code below also calls them explicitly through useCases.
 */
internal class CreditCardViewModelImpl(
    private val res: Resources,
    private val paymentMethodCode: BmCode,
    private val acceptedSchemes: List<AcceptedScheme.Value>,
    private val request: PaymentRequest,
    private val coupon: Discounts.Coupon?,
    private val useCases: CreditCardUseCases,
    override val analytics: AnalyticsRouter
) : CreditCardViewModel(), CreditCardUseCases by useCases, PaymentResultSource {

    private val logger: Logger = Logger.Default

    /**
     * Installed on the SubmitSessionRoutine launch in startPayment: an uncaught exception there is
     * logged and shown as the unknown-error modal.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        logger.i("unknown error : $exception")
        showUnknownError()
    }

    private val resultExceptionHandler = CoroutineExceptionHandler { _, exception ->
        logger.i("fetching payment result: $exception")
        showFailure()
    }

    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    override val isLoading: LiveData<Boolean> = _isLoading

    // Starts with an empty form state
    override val formState: StateLiveData<FormState> = StateLiveData(FormState(), true)
    /**
     * Recomputed from formState on each update, so it follows the isValid of the latest stored
     * FormState.
     */
    override val isFormValid: LiveData<Boolean> = formState.map { it.isValid }

    val currentFormState: FormState
        get() = formState.value

    private val _paymentResult = MutableLiveData<Event<PaymentResult>>()
    override val paymentResult: MutableLiveData<Event<PaymentResult>>
        get() = _paymentResult

    private val _modalEvents: MutableLiveData<Event<ModalAction>> = MutableLiveData()
    override val modalEvents: LiveData<Event<ModalAction>> = _modalEvents

    /**
     * Built once at construction: the CTA shows the coupon price when a coupon exists and the cart
     * price otherwise, so a null coupon formats request.cartPrice, and the button action wraps
     * this view model.
     */
    private val _modalState: MutableLiveData<ModalState> = MutableLiveData(
        run {
            val price = request.cartPrice.run {
                coupon?.price ?: this
            }
            ModalState(
                title = res.getString(R.string.modale_provider_credit_card_title),
                subtitle = "",
                buttons = listOf(
                    ModalButton(
                        text = res.getString(
                            R.string.modale_provider_credit_card_cta,
                            price.format()
                        ),
                        action = PayButtonAction(this),
                        style = ButtonStyle.PRIMARY,
                        referer = ModalButton.Referer(R.id.payment_pay_button, false, isLoading = false)
                    )
                ),
                navigation = ModalState.Navigation.BACK
            )
        }
    )
    override val modalState: LiveData<ModalState> = _modalState

    private val _navigationEvents: MutableLiveData<Event<Unit>> = MutableLiveData()
    override val navigationEvents: LiveData<Event<Unit>> = _navigationEvents

    private val _cvvTooltipEvents: MutableLiveData<Event<String>> = MutableLiveData()
    override val cvvTooltipEvents: LiveData<Event<String>> = _cvvTooltipEvents

    private val _fieldFocusEvents: MutableLiveData<Event<Type>> = MutableLiveData()
    override val fieldFocusEvents: MutableLiveData<Event<Type>> = _fieldFocusEvents

    private val _cardBrandIcon: MutableLiveData<Int?> = MutableLiveData()
    override val cardBrandIcon: MutableLiveData<Int?> = _cardBrandIcon

    /**
     * Null until startPayment receives a completed result, which stores its session here before
     * the submit routine is launched.
     */
    internal var paymentSession: PaymentSession? = null

    override val paymentTracker: Tracker = PaymentTracker.CreditCard

    init {
        logger.info("📱 Presenting Credit card payment modal...")
    }

    override fun onFieldChanged(field: FormField, content: CharSequence) {
        // An Error result becomes its message and a Success becomes null, so a null error means
        // the field passed validation.
        val error = useCases.validateFields(field, content).let { validation ->
            when (validation) {
                is ValidateField.ValidationResult.Error -> validation.message
                is ValidateField.ValidationResult.Success -> null
            }
        }

        val isFieldValid = error == null
        // A valid field stores its fieldValue, while an invalid one keeps the message in place of
        // a value.
        val fieldValidationState = if (isFieldValid) {
            FieldError.Value(field.fieldValue)
        } else {
            FieldError.Message(error.orEmpty())
        }

        val newState = when (field.type) {
            Type.Number -> currentFormState.copy(number = fieldValidationState)
            Type.Holder -> currentFormState.copy(holder = fieldValidationState)
            Type.Expiry -> currentFormState.copy(expiry = fieldValidationState)
            Type.Cvv -> currentFormState.copy(cvv = fieldValidationState)
        }
        formState.l(newState)

        if (field.type == Type.Number) {
            // Maps the detected card brand (by enum position) to the matching scheme
            val brand = detectCardBrand(content)?.run {
                when (ordinal) {
                    0 -> AcceptedScheme.Value.Amex
                    2 -> AcceptedScheme.Value.Bancontact
                    10 -> AcceptedScheme.Value.Diners
                    24 -> AcceptedScheme.Value.Mastercard
                    31 -> AcceptedScheme.Value.Visa
                    else -> null
                }
            }
            // A null scheme sets the icon to null, so typing a number whose brand is not mapped
            // removes a previously shown icon.
            _cardBrandIcon.l(brand?.getDrawableRes())
        }

        // A valid number requests focus at 16 characters, or at 15 when detectCardBrands includes
        // AMERICAN_EXPRESS, so 15 characters without that brand send nothing. A valid expiry
        // always requests focus, and holder or CVV never do.
        if (isFieldValid) {
            if (field.type == Type.Number) {
                val numbersCount = field.fieldValue.length
                val is16NumbersLong = numbersCount == 16
                val is15NumbersLong = numbersCount == 15 &&
                    detectCardBrands(field.fieldValue).contains(CardBrand.AMERICAN_EXPRESS)
                if (is16NumbersLong || is15NumbersLong) {
                    _fieldFocusEvents.l(Event(field.type))
                }
            } else if (field.type == Type.Expiry) {
                _fieldFocusEvents.l(Event(field.type))
            }
        }
    }

    /**
     * Emits a CANCEL modal event through showEvent onto _modalEvents, and no form or payment state
     * is changed.
     */
    override fun onCancelPayment() {
        logger.info("📱 Credit card payment modal did fail ❕ (cancel)")
        showEvent(_modalEvents, ModalEvent.Type.CANCEL)
    }

    override fun showCvvTooltip() {
        val text = res.getString(R.string.modale_provider_credit_card_cvv_tooltip)
        _cvvTooltipEvents.l(Event(text))
    }

    /**
     * Each field's state builds the next form state from a focus action bound to this view model,
     * and a null result leaves formState untouched.
     */
    override fun onFieldFocused(fieldType: Type) {
        val newFormState = when (fieldType) {
            Type.Number -> currentFormState.number.onFocus(NumberFocusAction(this))
            Type.Holder -> currentFormState.holder.onFocus(HolderFocusAction(this))
            Type.Cvv -> currentFormState.cvv.onFocus(CvvFocusAction(this))
            Type.Expiry -> currentFormState.expiry.onFocus(ExpiryFocusAction(this))
        }
        if (newFormState != null) formState.l(newFormState)
    }

    /**
     * Suspends while the payment is started, and the card data is sent later by the launched
     * routine, not by this call.
     */
    suspend fun startPayment() {
        _isLoading.l(true)

        // The four field texts are read only when the form is valid, and a throw while reading
        // them is logged and treated like an invalid form.
        val session: SubmitPayment.PaymentFields? = try {
            if (currentFormState.isValid) {
                SubmitPayment.PaymentFields(
                    currentFormState.holder.text,
                    currentFormState.number.text,
                    currentFormState.cvv.text,
                    currentFormState.expiry.text
                )
            } else {
                null
            }
        } catch (e: Throwable) {
            Logger.Default.error("Impossible to extract fields from the form even though they seems all valid ❌")
            null
        }
        // Both an invalid form and a failed read end here with the failure modal, before any
        // payment is started.
        if (session == null) {
            showFailure()
            return
        }

        // The card fields are not part of this request: only the method code, coupon and payment
        // request are sent.
        val paymentResult = useCases.submitPayment(paymentMethodCode, coupon, request)

        when (paymentResult) {
            is StartPayment.Result.Success.Completed -> {
                paymentSession = paymentResult.session
                // A final completed result is shown as an unknown error, and only a non-final one
                // goes on to send the card data.
                if (paymentResult.isFinal) {
                    showUnknownError()
                } else {
                    val paymentData = useCases.toPaymentData(session)
                    // The session was just stored from the result. The routine runs in
                    // viewModelScope, so it is cancelled with the view model, and its uncaught
                    // exceptions reach exceptionHandler.
                    paymentSession?.let {
                        viewModelScope.launch(
                            exceptionHandler,
                            block = SubmitSessionRoutine(this, it, paymentData)
                        )
                    } ?: run {
                        showUnknownError()
                    }
                }
            }
            is StartPayment.Result.Success.Pending -> {
                // Pending, Failed and Declined all show the same generic failure modal.
                showFailure()
            }
            is StartPayment.Result.Failure.Failed -> {
                showFailure()
            }
            is StartPayment.Result.Failure.Declined -> {
                showFailure()
            }
            is StartPayment.Result.Failure.Cancelled -> {
                // Cancelled maps to the Aborted error code, while Error below maps to Declined.
                showPaymentError(PaymentError.Code.Aborted)
            }
            is StartPayment.Result.Failure.Error -> {
                showPaymentError(PaymentError.Code.Declined)
            }
        }
    }
}
