/*
 * Drives a credit card payment bottom sheet. It keeps the card form in LiveData, checks each edit
 * through the injected PaymentPresenter, and looks up card schemes as the number is typed. When
 * the pay button is pressed, it builds a CreditCard from the form and passes it to processPayment.
 * Edits flow through onFieldChanged into formState, schemes and brandError. submitPayment reads
 * formState and selectedScheme, sets loading around the call, and turns the PaymentResult into
 * closing the sheet, a web navigation for result, or a retry dialog. Several getters expose the
 * same LiveData: paymentResult backs both the payment and screen results, and navigationEvent
 * backs both navigation and modal events.
 */
package app.payment.card

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics5.CreditCardScreenEvent
import analytics.events2.ScreenViewEvent
import app.concurrency.StateHolder
import app.dialog.AccessibilityDescription
import dialog2.BottomSheetDialogUi
import dialog2.BottomSheetToolbarUi
import dialog2.ButtonDialogUi
import dialog2.ButtonStyle
import dialog2.DismissMode
import app.dialog.error.ErrorDialogUi
import event.SingleUseEvent as Event
import app.livedata.ext.DefaultLiveData
import app.logging5.PaymentLogger
import app.logging.ext.logError
import app.logging.logInfo
import app.modal.AddressSearchContract
import app.nav.context.NavigationEvent
import app.nav.context.NavigationRequest
import app.navigation3.ScreenNavigation
import app.navigation.dispatchNavigation
import app.navigation.awaitResult
import app.navigation.result.closeWithResult
import app.rum.okhttp.finishWithResult
import app.navigation.result.navigateForResult
import app.navigation.startForResult
import app.payment.card.brand.CardBrand
import app.payment.card.domain.PaymentPresenter
import card.validation.CardValidationUtils
import payment.card.CreditCard
import app.payment.card.navigation.CreditCardNavigationEvent
import app.payment.card.navigation.PaymentCancelled
import app.payment.card.navigation.WebPaymentDestination
import app.payment.card.validation.Err
import app.payment.card.validation.Ok
import app.payment.ids.PaymentCardIds
import app.payment.model.CreditCardScheme
import app.parcel2.ParcelableEntity
import app.parcel2.PaymentMethod
import app.parcel2.PaymentRequest
import app.parcel2.PspCode
import app.payment.navigation.GetNav
import app.payment.navigation.PaymentStartRequest
import app.payment.navigation.PaymentWebNavigation
import app.payment.navigation.PostPaymentNav
import app.payment3.GetPayment
import app.payment3.PaymentEnded
import app.parcel2.PaymentResult
import app.payment3.PostPayment
import app.payment3.RetryPayment
import app.payment.scheme.displayString
import app.callbacks.PresenterHost
import app.resources.R
import app.payment.card.ValidationResult
import app.cart.util.transformLiveData
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.launch
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext

/**
 * Implements PaymentPresenter itself while also holding another PaymentPresenter, useCases.
 * processPayment, validateField and getCardSchemes forward to it.
 */
class CreditCardViewModel(
    private val res: Resources,
    private val paymentMethod: PaymentMethod,
    creditCards: ArrayList<CreditCardScheme>,
    private val request: PaymentRequest,
    private val storedPaymentData: ParcelableEntity?,
    private val useCases: PaymentPresenter,
    private val logger: PaymentLogger,
    private val analytics: AnalyticsRouter,
    private val psp: PspCode,
) : BaseCreditCardViewModel(), PaymentPresenter, PresenterHost, AddressSearchContract {

    /**
     * Set by selectScheme and passed into the CreditCard at submit. It is null until a scheme is
     * chosen or when the chosen index is out of range, and submit still goes ahead with null.
     */
    var selectedScheme: CreditCardScheme? = null

    /**
     * Replaced only by the most recent number lookup in onFieldChanged. selectScheme treats its
     * argument as an index into this list, so it sees whatever the last finished lookup stored.
     */
    var schemes: List<CreditCardScheme> = emptyList()

    /**
     * Raised once per number edit. Each lookup keeps its own value and writes schemes only if the
     * counter still matches. Example: lookups 3 and 4 start, 4 finishes first and stores its list,
     * then 3 finishes and is dropped because 3 is not equal to 4.
     */
    private var schemeLookupCount = 0

    val subscriptions = StateHolder()
    private val loading = MutableLiveData(false)
    /**
     * Starts with three fields set to EMPTY_FIELD and the fourth as a ValidField holding an empty
     * string, so the form is not valid until the user fills it in.
     */
    private val formState = DefaultLiveData(
        CreditCardFormState(EMPTY_FIELD, EMPTY_FIELD, EMPTY_FIELD, ValidField("")),
        true,
    )
    private val formStateFlow = formState.transformLiveData { it }
    private val failure = MutableLiveData<ErrorDialogUi?>(null)
    /**
     * Carries both the final outcome and the navigation requests for the web payment step.
     * awaitNavigationResult waits on this same LiveData.
     */
    private val paymentResult = MutableLiveData<NavigationEvent>()
    private val modalConfig: MutableLiveData<BottomSheetDialogUi>

    /**
     * Builds the sheet configuration once, at construction. The button label shows the
     * coupon-adjusted price from storedPaymentData when there is one, otherwise the request's cart
     * total, each formatted with formatAmount(2, 2). The label is not rebuilt later.
     */
    init {
        val price = request.cartTotalPrice

        val modalTitle = BottomSheetToolbarUi(
            title = res.getString(R.string.modale_provider_credit_card_title),
            button = DismissMode.BACK
        )

        // Each tap of the pay button launches a new submitPayment coroutine in viewModelScope.
        val modalModel = BottomSheetDialogUi(
            description = "",
            buttons = listOf(
                ButtonDialogUi(
                    title = res.getString(
                        R.string.modale_provider_credit_card_cta,
                        storedPaymentData?.cartPriceWithCouponApplied?.formatAmount(2, 2) ?: price.formatAmount(2, 2),
                    ),
                    onClick = { viewModelScope.launch { submitPayment() } },
                    style = ButtonStyle.PRIMARY,
                    accessibilityDescription = AccessibilityDescription(PaymentCardIds.payment_pay_button, false, false, false),
                )
            ),
            toolbar = modalTitle,
        )

        this.modalConfig = MutableLiveData(modalModel)
    }

    private val navigationEvent = MutableLiveData<ScreenNavigation?>()
    private val cancelEvent = MutableLiveData<Unit>()
    private val cvvTooltip = MutableLiveData<Event<String>>()
    /**
     * Emits a single-use event naming a field once it is complete and error-free. The number field
     * fires at full length, and the expiry date fires on every valid edit. clearBrandError emits
     * NUMBER.
     */
    private val brandError = MutableLiveData<Event<CardInputField>>()
    private val uiState = MutableLiveData(UiState(null))

    override val formTheme: ScreenViewEvent = CreditCardScreenEvent

    /**
     * Ignores its argument. getValidator hands it out as is.
     */
    private val validator: (Any?) -> Unit = { }

    init {
        logger.logInfo("Presenting Credit card payment modal...")
    }

    override fun getFormStateHolder(): DefaultLiveData<CreditCardFormState> = formState
    override fun getFormStateFlow() = formStateFlow
    override suspend fun processPayment(
        paymentMethod: PaymentMethod,
        storedPaymentData: ParcelableEntity?,
        request: PaymentRequest,
        creditCard: CreditCard,
    ): PaymentResult = useCases.processPayment(paymentMethod, storedPaymentData, request, creditCard)

    override fun startPayment(request: PaymentStartRequest) {
        // Starts the payment flow for a result under a fixed request key.
        startForResult(request, "START_PAYMENT_REQUEST_KEY")
    }

    override fun getFailure(): MutableLiveData<ErrorDialogUi?> = failure

    override suspend fun awaitNavigationResult(request: NavigationRequest): Any? {
        return paymentResult.awaitResult(request)
    }

    override fun onPaymentCancelled() {
        logger.logInfo("Credit card payment modal did fail (cancel)")
        // Ends the flow by posting PaymentCancelled as the result on paymentResult.
        closeWithResult(paymentResult, PaymentCancelled)
    }

    override fun validateField(field: FieldInputEvent, creditCardNumber: CharSequence): ValidationResult {
        return useCases.validateField(field, creditCardNumber)
    }

    override fun getPaymentResult(): MutableLiveData<NavigationEvent> {
        return paymentResult
    }

    override fun getUiState(): MutableLiveData<UiState> = uiState

    override fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    override suspend fun getCardSchemes(
        paymentMethod: PaymentMethod,
        cardNumber: String,
        forceRefresh: Boolean
    ): List<CreditCardScheme> {
        return useCases.getCardSchemes(paymentMethod, cardNumber, forceRefresh)
    }

    override fun getCvvTooltip(): MutableLiveData<Event<String>> = cvvTooltip

    override fun getBrandError(): MutableLiveData<Event<CardInputField>> = brandError

    override fun getModalConfig(): LiveData<BottomSheetDialogUi> {
        return modalConfig
    }

    override fun getCancelEvent(): LiveData<Unit> = cancelEvent

    override fun getAnalyticsRouter(): AnalyticsRouter {
        return analytics
    }

    override fun getScreenResult(): MutableLiveData<NavigationEvent> {
        return paymentResult
    }

    override fun getNavigationEvent(): MutableLiveData<ScreenNavigation?> = navigationEvent

    override fun getModalEvent(): MutableLiveData<ScreenNavigation?> {
        return navigationEvent
    }

    override fun onNavigationEvent(event: NavigationEvent, context: CoroutineContext) {
        // The cast throws ClassCastException for any NavigationEvent that is not a
        // CreditCardNavigationEvent.
        dispatchNavigation(event as CreditCardNavigationEvent, context)
    }

    override fun getValidator(): (Any?) -> Unit {
        return validator
    }

    override fun showCvvTooltip() {
        cvvTooltip.value = Event(res.getString(R.string.modale_provider_credit_card_cvv_tooltip))
    }

    /**
     * Marks the focused field's error as displayed. newState is null when ifInvalid produces no
     * state, and formState is then left as it was.
     */
    override fun onFieldFocus(field: CardInputField) {
        val newState = when (field) {
            CardField.NUMBER -> getFormState().number.ifInvalid { getFormState().copy(number = it.copy(isDisplayed = true)) }
            CardField.CVC -> getFormState().cvc.ifInvalid { getFormState().copy(cvc = it.copy(isDisplayed = true)) }
            ExpiryDateField.EXPIRY_DATE -> getFormState().expiryDate.ifInvalid { getFormState().copy(expiryDate = it.copy(isDisplayed = true)) }
            CardField.OWNER -> getFormState().ownerName.ifInvalid { getFormState().copy(ownerName = it.copy(isDisplayed = true)) }
        }
        if (newState != null) {
            formState.value = newState
        }
    }

    override fun selectScheme(schemeId: Int) {
        // schemeId is used as a list index. An out-of-range id gives null, which clears the
        // selection without logging.
        val scheme = schemes.getOrNull(schemeId)
        if (scheme != null) {
            logger.logInfo("The user has selected this scheme: ${scheme.displayString(res)}")
        }
        selectedScheme = scheme
    }

    override fun onFieldChanged(event: FieldInputEvent) {
        val isNumberInputEvent = event.field == CardField.NUMBER
        // Only number events are stripped of whitespace, so "4111 1111" becomes "41111111". For
        // any other field this is null.
        val inputReformatted = (if (isNumberInputEvent) event else null)?.value?.let { Regex("\\s").replace(it, "") }
        // For non-number fields, this falls back to the stored number when that is a ValidField.
        // Otherwise the cast throws, runCatching catches it, and the result is an empty string.
        // The stored number is raw and may still contain spaces.
        val safeInputReformatted: CharSequence = inputReformatted
            ?: runCatching { (getFormState().number as ValidField).value }.getOrDefault("")
        // validateField always receives the number along with the event, so checks on other
        // fields, such as the CVC, can depend on the number entered.
        val error = when (val validateResult = validateField(event, safeInputReformatted)) {
            is Err -> validateResult.errData
            is Ok -> null
        }
        val input = event.value

        // The field keeps the raw event value, including any spaces. The validation input, the
        // scheme lookup and the length checks use the stripped form.
        val validationState = error?.let { InvalidField(error, false) } ?: ValidField(input)
        // These flags only test which field changed. Whether the value is valid is decided by the
        // error == null check further down.
        val isValidNumber = event.field == CardField.NUMBER
        val isValidExpiryDate = event.field == ExpiryDateField.EXPIRY_DATE

        val formState = when (event.field) {
            CardField.NUMBER -> getFormState().copy(number = validationState)
            CardField.CVC -> getFormState().copy(cvc = validationState)
            ExpiryDateField.EXPIRY_DATE -> getFormState().copy(expiryDate = validationState)
            CardField.OWNER -> getFormState().copy(ownerName = validationState)
        }
        // Written before the scheme lookup and the completion checks, so observers see the updated
        // field first.
        this.formState.value = formState

        // The scheme lookup runs in a separate coroutine. Lookups started by quick successive
        // keystrokes may finish in any order, so only the latest one replaces schemes.
        if (event.field == CardField.NUMBER) {
            val lookupId = ++schemeLookupCount
            viewModelScope.launch {
                // Runs on every number edit, valid or not, without forcing a refresh.
                val result = getCardSchemes(paymentMethod, safeInputReformatted.toString(), false)
                if (lookupId == schemeLookupCount) {
                    schemes = result
                }
            }
        }

        if (error == null) {
            if (isValidNumber) {
                // A 15-digit number is only complete for American Express cards
                val isAmExLength = safeInputReformatted.length == 15
                val isAmEx = isAmExLength &&
                        CardBrand.estimate(safeInputReformatted.toString())
                            .contains(CardBrand.AMERICAN_EXPRESS)
                // With 15 digits, the number counts as finished only when the brand estimate
                // includes American Express. With 16 digits, it is finished whatever the brand.
                // Any other length, shorter or longer, emits nothing.
                val isFinished = if (isAmEx) true else safeInputReformatted.length == 16
                if (isFinished) {
                    brandError.value = Event(event.field)
                }
            } else if (isValidExpiryDate) {
                // Unlike the number, an expiry date emits on every error-free edit, with no length
                // check here.
                brandError.value = Event(event.field)
            }
        }
    }

    override fun clearBrandError() {
        brandError.value = Event(CardField.NUMBER)
    }

    fun getFormState(): CreditCardFormState = formState.value

    /**
     * Sets loading before reading the form, so the sheet shows progress even when validation ends
     * the call early.
     */
    suspend fun submitPayment() {
        loading.value = true
        val scheme = selectedScheme
        val form = getFormState()
        // If a field is not actually a ValidField, or parseExpiryDate throws, runCatching logs the
        // error and yields null instead of crashing.
        val creditCard = runCatching {
            if (form.isValid()) {
                CreditCard(
                    (form.ownerName as ValidField).value,
                    (form.number as ValidField).value,
                    (form.cvc as ValidField).value,
                    CardValidationUtils.parseExpiryDate((form.expiryDate as ValidField).value),
                    scheme,
                )
            } else {
                null
            }
        }.getOrElse {
            logger.logError("Impossible to extract fields from the form even though they seems all valid")
            null
        }

        // An invalid form or a failed field extraction clears loading before returning, since
        // processPayment is never reached.
        if (creditCard == null) {
            loading.value = false
            return
        }

        // Loading is cleared before the result is handled, in each of the four branches.
        // PostPayment and GetPayment both open the web payment step under the same result key.
        // PostPayment carries the redirect URL with its payment data, while GetPayment carries
        // only the URL.
        useCases.processPayment(paymentMethod, storedPaymentData, request, creditCard).also {
            loading.value = false
            when (it) {
                is PaymentEnded -> {
                    logger.logInfo("Credit card payment modal is closed")
                    // A finished payment closes the sheet with the funnel result.
                    paymentResult.finishWithResult(it.funnelResult)
                }
                is PostPayment -> paymentResult.navigateForResult(
                    WebPaymentDestination(
                        PaymentWebNavigation(
                            paymentMethod,
                            psp,
                            PostPaymentNav(it.redirectUrl, it.paymentData),
                            it.paymentId,
                        )
                    ),
                    "PAYMENT_WEB_DIRECTION_NAV_FOR_RESULT_KEY",
                )
                is GetPayment -> paymentResult.navigateForResult(
                    WebPaymentDestination(
                        PaymentWebNavigation(
                            paymentMethod,
                            psp,
                            GetNav(it.redirectUrl),
                            it.paymentId,
                        )
                    ),
                    "PAYMENT_WEB_DIRECTION_NAV_FOR_RESULT_KEY",
                )
                is RetryPayment -> {
                    // The retry dialog uses the server's title and detail when given, otherwise
                    // local fallback strings. Retrying reruns submitPayment with whatever form and
                    // scheme are current at that moment.
                    val errorDetail = it.errorDetail
                    failure.value = ErrorDialogUi(
                        errorDetail?.title ?: res.getString(R.string.payment_credit_card_form_failure_retry_title),
                        errorDetail?.detail ?: res.getString(R.string.payment_credit_card_form_failure_retry),
                        { viewModelScope.launch { submitPayment() } },
                    )
                }
            }
        }
    }
}
