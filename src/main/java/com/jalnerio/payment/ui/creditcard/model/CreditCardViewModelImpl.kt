/*
 * Runs the credit card payment modal: every field edit is validated into a copied FormState held
 * in formState, card number edits also start an asynchronous scheme lookup, and the pay button
 * submits the validated details. Validation, scheme lookup and payment go through validate,
 * fetchCardInfo and pay, which the class gets from the delegated CreditCardUseCases. Payment
 * outcomes become a close, a web navigation for result, or a retry alert, and each is published as
 * a single-use event on LiveData. onSchemeSelected indexes into whatever list the latest finished
 * lookup stored, so it depends on that lookup having completed.
 */
package com.jalnerio.payment.ui.creditcard.model

import alert.Alert
import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.TrackingPage
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import b8.b_2
import carddetails.CardDetails
import creditcardform.SubmitHandler
import creditcardnavigation.CreditCardResult
import di.Price
import dialog.Dialog
import dialog.DialogHost
import dialogaction.DialogAction
import directions.StartPaymentRequest
import directions.WebDirection
import event.SingleUseEvent as Event
import expiry.parseExpiryDate
import kotlinx.coroutines.launch
import livedata.StateLiveData
import logger.Logger
import logging.logError
import logging.logInfo
import modal.ButtonStyle
import modal.ModalButton
import modal.ModalConfig
import modal.ModalHeader
import navigation.NavigationEmitter
import navigation.NavigationForResultDelegate
import navigationevent.NavigationEvent
import navigationevent.NavigationResult
import navigationrequest.ResultRequest
import payment.CreditCardPayment
import paymentresources.R
import paymentui.R as PaymentUiR
import schemes.displayName
import tracking.CreditCardModalPage
import ui.Checkout
import ui.PaymentMethod
import ui.PaymentMethodConfig
import ui.PaymentRequest
import ui.Psp
import usecases.CreditCardUseCases
import validation.CreditCardValidator

/**
 * Calls to validate, fetchCardInfo and pay resolve to useCases through Kotlin class delegation,
 * and navigation and dialogs expose the same LiveData objects as navigationEvents and
 * dialogEvents.
 */
class CreditCardViewModelImpl(
    private val res: Resources,
    private val paymentMethod: PaymentMethod,
    creditCards: ArrayList<PaymentMethodConfig.CardScheme>,
    private val request: PaymentRequest,
    private val cartInfo: Checkout.CartInfo?,
    useCases: CreditCardUseCases,
    private val logger: Logger,
    override val analytics: AnalyticsRouter,
    private val psp: Psp,
) : CreditCardViewModel(),
    CreditCardUseCases by useCases,
    NavigationForResultDelegate<CreditCardResult>,
    DialogHost {

    /**
     * Stays null until onSchemeSelected runs, and submitPayment passes its current value, possibly
     * null, into CardDetails.
     */
    private var selectedScheme: PaymentMethodConfig.CardScheme? = null

    private val creditCards: List<PaymentMethodConfig.CardScheme> = creditCards

    /**
     * Replaced only by the newest finished lookup, and onSchemeSelected reads it by index.
     */
    private var schemes: List<PaymentMethodConfig.CardScheme> = emptyList()

    /**
     * Counter captured by each lookup coroutine, for example: edits start lookups 1 and 2, and if
     * lookup 1 finishes last, 1 != 2 and its result is dropped.
     */
    private var schemeLookup = 0

    /**
     * True from the start of submitPayment until extraction fails or pay returns.
     */
    override val isLoading = MutableLiveData(false)

    override val formState = StateLiveData(FormState(), true)

    /**
     * Recomputed from isValid on every formState change.
     */
    override val isFormValid = formState.map { it.isValid() }

    override val retryAlert = MutableLiveData<Alert.Retry?>(null)

    override val navigationEvents = MutableLiveData<Event<NavigationEvent>>()

    /**
     * Built once during construction, which works because buildModal only reads constructor
     * properties and launches work lazily on click.
     */
    override val modal: LiveData<ModalConfig> = MutableLiveData(buildModal(request.cartPrice))

    override val dialogEvents = MutableLiveData<Event<Dialog>>()

    override val closeEvents: LiveData<Event<Unit>> = MutableLiveData<Event<Unit>>()

    override val tooltipEvents = MutableLiveData<Event<String>>()

    override val focusNextFieldEvents = MutableLiveData<Event<CreditCardField.Type>>()

    override val cardInputState = MutableLiveData<CardInputState>(CardInputState.Brand(null))

    override val trackingPage: TrackingPage = CreditCardModalPage

    override val onDialogAction: (DialogAction) -> Unit = SubmitHandler(this)

    /**
     * Getter returns the same instance as navigationEvents, so NavigationEmitter calls through
     * either name feed one stream.
     */
    override val navigation: MutableLiveData<Event<NavigationEvent>>
        get() = navigationEvents

    override val dialogs: MutableLiveData<Event<Dialog>>
        get() = dialogEvents

    init {
        logger.logInfo("Presenting Credit card payment modal...")
    }

    /** Builds the modal with its header and the pay button showing the amount to pay. */
    private fun buildModal(cartPrice: Price): ModalConfig {
        val header = ModalHeader(
            res.getString(R.string.modale_provider_credit_card_title),
            ModalHeader.Navigation.BACK,
        )
        // A non-null cartInfo's totalPrice takes precedence over the request's cartPrice.
        val price = cartInfo?.totalPrice ?: cartPrice
        val title = res.getString(R.string.modale_provider_credit_card_cta, price.format(2, 2))
        val config = ModalButton.Config(
            PaymentUiR.id.payment_pay_button,
            isLoading = false,
            isDisabled = false,
        )
        val payButton = ModalButton(
            title,
            { viewModelScope.launch { submitPayment() } },
            ButtonStyle.PRIMARY,
            config,
        )
        return ModalConfig("", listOf(payButton), header)
    }

    /**
     * Reads formState.value, and both onFieldChanged and onFieldFocusLost build their copies from
     * it.
     */
    fun currentFormState(): FormState = formState.value

    override suspend fun awaitResult(request: ResultRequest): NavigationResult =
        NavigationEmitter.awaitResult(navigationEvents, request)

    override fun onFieldChanged(field: CreditCardField) {
        val type = field.type
        // The card number is validated without whitespace; other fields use the stored number.
        val cardNumber: CharSequence = (if (type == CreditCardField.Type.NUMBER) field else null)
            ?.value
            ?.let { Regex("\\s").replace(it, "") }
            ?: runCatching<CharSequence> {
                (formState.value.cardNumber as FieldState.Valid).value
            }.getOrDefault("")

        // Reduces the validator result to an optional message, where null means valid.
        val error = when (val result = validate(field, cardNumber)) {
            is CreditCardValidator.Result.Valid -> null
            is CreditCardValidator.Result.Invalid -> result.message
        }

        val value = field.value
        // A new error is created with the flag false, and onFieldFocusLost later runs the field
        // through showErrorIfNeeded.
        val fieldState = if (error != null) {
            FieldState.Invalid(error, false)
        } else {
            // Stores the raw field value, so a number such as "4111 1111" keeps its spaces, and it
            // is stripped again when it is read back.
            FieldState.Valid(value)
        }

        // Exhaustive over the four field types, and each branch replaces only the edited field.
        val updated = when (type) {
            CreditCardField.Type.NUMBER -> currentFormState().copy(cardNumber = fieldState)
            CreditCardField.Type.CVV -> currentFormState().copy(cvv = fieldState)
            CreditCardField.Type.EXPIRY -> currentFormState().copy(expiry = fieldState)
            CreditCardField.Type.NAME -> currentFormState().copy(holderName = fieldState)
        }
        formState.value = updated

        // A lookup starts on every number edit, valid or not.
        if (type == CreditCardField.Type.NUMBER) {
            val lookup = ++schemeLookup
            viewModelScope.launch {
                // The lookup runs asynchronously and replaces `schemes` when it finishes, but only
                // if no newer lookup has started since, so a late result never overwrites a newer one.
                val result = fetchCardInfo(paymentMethod, cardNumber.toString()).schemes
                if (lookup == schemeLookup) {
                    schemes = result
                }
            }
        }

        // Focus only advances when the edited field passed validation.
        if (error == null) {
            if (type == CreditCardField.Type.NUMBER) {
                val length = cardNumber.length
                // Length is taken from the whitespace-stripped `cardNumber`, so separators do not
                // count towards the digit count.
                val isComplete = length == 16
                // American Express numbers are complete at 15 digits.
                val isCompleteAmex = if (length == 15) {
                    // The raw value is stripped again inside the loop, so "3782 822463 10005" is
                    // tested as 15 digits.
                    val number = value.toString()
                    val estimated = ArrayList<b_2>()
                    // Collects each b_2 value whose matcher either matches the whole stripped
                    // number or hits its end.
                    for (cardType in b_2.values()) {
                        val matcher = cardType.c.matcher(number.replace(Regex("\\s"), ""))
                        if (matcher.matches() || matcher.hitEnd()) {
                            estimated.add(cardType)
                        }
                    }
                    estimated.contains(b_2.AMERICAN_EXPRESS)
                } else {
                    false
                }
                // For example, 16 digits always advance, 15 digits advance only when
                // AMERICAN_EXPRESS was collected, and 14 digits never advance.
                if (isComplete || isCompleteAmex) {
                    focusNextFieldEvents.value = Event(type)
                }
            } else if (type == CreditCardField.Type.EXPIRY) {
                // Any valid expiry moves focus on straight away, with no length check.
                focusNextFieldEvents.value = Event(type)
            }
        }
    }

    override fun onCancel() {
        logger.logInfo("Credit card payment modal did fail (cancel)")
        // Finishes with Cancelled through the navigation stream instead of closing with a payment
        // result.
        NavigationEmitter.finishWithResult(this, navigationEvents, CreditCardResult.Cancelled)
    }

    override fun onCvvInfoClicked() {
        tooltipEvents.value = Event(res.getString(R.string.modale_provider_credit_card_cvv_tooltip))
    }

    override fun onFieldFocusLost(fieldType: CreditCardField.Type) {
        // showErrorIfNeeded gets a builder that places the field's new state into a form copy, and
        // a null result leaves formState untouched.
        val updated = when (fieldType) {
            CreditCardField.Type.NUMBER -> currentFormState().cardNumber.showErrorIfNeeded {
                currentFormState().copy(cardNumber = it)
            }
            CreditCardField.Type.CVV -> currentFormState().cvv.showErrorIfNeeded {
                currentFormState().copy(cvv = it)
            }
            CreditCardField.Type.EXPIRY -> currentFormState().expiry.showErrorIfNeeded {
                currentFormState().copy(expiry = it)
            }
            CreditCardField.Type.NAME -> currentFormState().holderName.showErrorIfNeeded {
                currentFormState().copy(holderName = it)
            }
        }
        if (updated != null) {
            formState.value = updated
        }
    }

    override fun onSchemeSelected(index: Int) {
        // An index outside the current list, such as after a newer lookup shrank it, clears the
        // selection instead of throwing.
        val scheme = schemes.getOrNull(index)
        if (scheme != null) {
            logger.logInfo("The user has selected this scheme: ${scheme.displayName(res)}")
        }
        selectedScheme = scheme
    }

    override fun startPayment(startRequest: StartPaymentRequest) {
        // Results for this request come back under the given key through
        // NavigationForResultDelegate.
        startForResult(startRequest, "START_PAYMENT_REQUEST_KEY")
    }

    private suspend fun submitPayment() {
        // Set before extraction, so every path below must reset it.
        isLoading.value = true
        val scheme = selectedScheme
        val state = formState.value
        // runCatching catches a failed Valid cast or an exception from parseExpiryDate, and
        // getOrElse logs it and yields null.
        val details = runCatching {
            if (state.isValid()) {
                val number = (state.cardNumber as FieldState.Valid).value
                val expiry = parseExpiryDate((state.expiry as FieldState.Valid).value)
                val holderName = (state.holderName as FieldState.Valid).value
                val cvv = (state.cvv as FieldState.Valid).value
                CardDetails(holderName, number, cvv, expiry, scheme)
            } else {
                // An invalid form yields null, and the submission ends below without logging.
                null
            }
        }.getOrElse {
            logger.logError("Impossible to extract fields from the form even though they seems all valid")
            null
        } ?: run {
            isLoading.value = false
            return
        }

        // Suspends until the payment step reports an outcome, and loading is cleared only after it
        // returns.
        val outcome = pay(paymentMethod, cartInfo, request, details)
        isLoading.value = false
        when (outcome) {
            is CreditCardPayment.Outcome.Completed -> {
                logger.logInfo("Credit card payment modal is closed")
                // Closes the modal and hands the outcome's result to the caller.
                NavigationEmitter.close(navigationEvents, outcome.result)
            }
            is CreditCardPayment.Outcome.ActionRequired.Redirect.WithToken -> {
                // A token redirect opens the form page with url, payload and token, under the same
                // result key as the other redirects.
                val direction = WebDirection.Payment.Page.Form(
                    paymentMethod,
                    cartInfo,
                    psp,
                    outcome.url,
                    outcome.payload,
                    outcome.token,
                )
                NavigationEmitter.navigateForResult(
                    navigationEvents,
                    CreditCardResult.Nav(direction),
                    "PAYMENT_WEB_DIRECTION_NAV_FOR_RESULT_KEY",
                )
            }
            is CreditCardPayment.Outcome.ActionRequired.Redirect.ToUrl -> {
                // A plain URL redirect needs no payload, so it uses the Url page.
                val direction = WebDirection.Payment.Page.Url(
                    paymentMethod,
                    cartInfo,
                    psp,
                    outcome.url,
                )
                NavigationEmitter.navigateForResult(
                    navigationEvents,
                    CreditCardResult.Nav(direction),
                    "PAYMENT_WEB_DIRECTION_NAV_FOR_RESULT_KEY",
                )
            }
            is CreditCardPayment.Outcome.ActionRequired.Redirect.WithPayload -> {
                // Same form page as the token case, but with no token to pass.
                val direction = WebDirection.Payment.Page.Form(
                    paymentMethod,
                    cartInfo,
                    psp,
                    outcome.url,
                    outcome.payload,
                    "",
                )
                NavigationEmitter.navigateForResult(
                    navigationEvents,
                    CreditCardResult.Nav(direction),
                    "PAYMENT_WEB_DIRECTION_NAV_FOR_RESULT_KEY",
                )
            }
            is CreditCardPayment.Outcome.Failed -> {
                // Title and message fall back independently, so a problem with a title but a null
                // detail shows that title with the default retry message.
                val title = outcome.problem?.title
                    ?: res.getString(R.string.payment_credit_card_form_failure_retry_title)
                val message = outcome.problem?.detail
                    ?: res.getString(R.string.payment_credit_card_form_failure_retry)
                // Retrying relaunches submitPayment, which reads the form and scheme as they are
                // at the time of the tap.
                retryAlert.value = Alert.Retry(
                    title,
                    message,
                    { viewModelScope.launch { submitPayment() } },
                )
            }
            else -> Unit
        }
    }
}
