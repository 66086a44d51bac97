/*
 * Runs the insurance step of a cart product's options. When created, it builds a screen view event
 * whose name depends on whether the product is already in the cart, then starts loading the
 * options. toggleInsurance reports an add or remove tap, syncs rates, and may wait for a terms
 * screen before the choice is applied through the injected RemoteStore. If applying succeeds, the
 * next step is emitted; if it fails, a default error is shown. The class also implements
 * RemoteStore itself by forwarding every call to useCases.
 */
package insurance.offer

import analytics.events2.ScreenViewEvent as ScreenViewEventInfo
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenTapEvent
import app.analytics.events.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.animation.shape.sendScreenEvent
import app.api2.RemoteStore
import app.capture.ComposeHelpers
import app.coroutines3.Success as SuccessResult
import app.download.SessionApi
import app.navigation.insurance.InsuranceTermsAndConditions
import app.navigation.insurance.SortOption
import app.params.AnalyticsParameter
import app.serialization.LiveDataUtils
import cart.options.Insurance as InsuranceStep
import cart.options.CartProductOptionsSession
import com.jalnerio.foundation.analytics.AnalyticsRouter
import insurance.params.Empty
import insurance.params.InsuranceParams
import insurance.params.ParcelableBase
import kotlinx.coroutines.launch
// The insurance DeferredAction kind 6 passes and session.findSelectedOption() returns.
import insurance.Insurance
import insurance.compliance.Container
import insurance.InsuranceDocument
import insurance.offer.BaseInsuranceOptionsViewModel as ButtonVariation

/**
 * The constructor arguments become the properties below; useCases stays private, so outside
 * callers reach it only through the forwarding overrides at the end.
 */
class InsuranceOfferViewModel(
    res: Resources,
    session: CartProductOptionsSession,
    internal val downloadFileUseCase: SessionApi,
    navigation: SortOption,
    analytics: AnalyticsRouter,
    insuranceOfferMapper: CartRepository,
    useCases: RemoteStore,
) : ButtonVariation(), RemoteStore {
    internal val resources: Resources = res
    internal val session: CartProductOptionsSession = session
    val navigation: SortOption = navigation
    override val analytics: AnalyticsRouter = analytics
    internal val insuranceOfferMapper: CartRepository = insuranceOfferMapper
    private val useCases: RemoteStore = useCases

    /**
     * These are three separate holders; loadingData is also the holder that toggleInsurance passes
     * to LiveDataUtils.awaitResult when it opens the terms screen.
     */
    private val stateData: MutableLiveData<Any> = MutableLiveData()
    private val loadingData: MutableLiveData<Any> = MutableLiveData()
    private val errorData: MutableLiveData<Any> = MutableLiveData()

    /**
     * This is built once in init and returned unchanged by getScreenEvent, so a later change to
     * singleUpdate does not change it.
     */
    private val summaryState: ScreenViewEvent

    fun getStateData(): MutableLiveData<Any> = stateData

    fun getErrorData(): MutableLiveData<Any> = errorData

    // The loading state ViewModelSource (the base's lost interface) asks for.
    override fun getLoadingState(): MutableLiveData<Any> = loadingData

    init {
        // The cart opens this step for a product already in it with singleUpdate set
        // (FetchAndReportTask): that is the params' in-cart flag.
        val inCart: Boolean = session.params.singleUpdate
        val tempStart: AnalyticsParameter = AnalyticsParameter(
            AnalyticsProperty.SCREEN_CATEGORY,
            ScreenName.INSURANCE.value,
        )
        // For example, with singleUpdate true the screen name is INSURANCE_IN_CART's value, and
        // with false it is INSURANCE_STEP's; the category is INSURANCE in both cases.
        val tempEnd: AnalyticsParameter = AnalyticsParameter(
            AnalyticsProperty.SCREEN_NAME,
            if (inCart) AppScreen.INSURANCE_IN_CART.value else AppScreen.INSURANCE_STEP.value,
        )
        summaryState = ScreenViewEvent(listOf(tempStart, tempEnd))
        // This runs after summaryState is assigned; because it uses viewModelScope, it is
        // cancelled when the view model is cleared.
        viewModelScope.launch { loadInsuranceOptions(this@InsuranceOfferViewModel) }
    }

    override fun getScreenEvent(): ScreenViewEventInfo = summaryState

    /**
     * A non-null insurance means adding that offer, and null means removing the current selection;
     * actionLoading is told true while work runs and false once the apply ends or the terms are
     * declined.
     */
    fun toggleInsurance(
        offerId: Long,
        insurance: Insurance?,
        actionLoading: Function1<Boolean, Unit>,
    ) {
        // Adding reports the screen, the ADD_INSURANCE tap, the price amount as the value, and
        // "monthly" or "upfront" from isMonthly.
        if (insurance != null) {
            val inCart: Boolean = session.params.singleUpdate
            val tempStart: AnalyticsParameter = AnalyticsParameter(
                AnalyticsProperty.SCREEN_CATEGORY,
                ScreenName.INSURANCE.value,
            )
            val tempEnd: AnalyticsParameter = AnalyticsParameter(
                AnalyticsProperty.SCREEN_NAME,
                if (inCart) AppScreen.INSURANCE_IN_CART.value else AppScreen.INSURANCE_STEP.value,
            )
            val insuranceAction: AnalyticsParameter = AnalyticsParameter(
                AnalyticsProperty.TAP_NAME,
                UiActionEvent.ADD_INSURANCE.value,
            )
            val value: AnalyticsParameter = AnalyticsParameter(
                AnalyticsProperty.VALUE,
                // Guess: the offer's value is its price amount (this version's Insurance has no value).
                insurance.price.amount,
            )
            val insuranceType: AnalyticsParameter = AnalyticsParameter(
                AnalyticsProperty.INSURANCE_TYPE,
                if (insurance.isMonthly) "monthly" else "upfront",
            )
            sendScreenEvent(
                listenerRegistry = this,
                event = ScreenTapEvent(arrayListOf(tempStart, tempEnd, insuranceAction, value, insuranceType)),
            )
        } else {
            // On removal, the tap is reported only if the session returns a selected option; with
            // none, no event is sent, but the removal is still applied below.
            val removedProtection: Insurance? = session.findSelectedOption()
            if (removedProtection != null) {
                val inCart: Boolean = session.params.singleUpdate
                val tempStart: AnalyticsParameter = AnalyticsParameter(
                    AnalyticsProperty.SCREEN_CATEGORY,
                    ScreenName.INSURANCE.value,
                )
                val tempEnd: AnalyticsParameter = AnalyticsParameter(
                    AnalyticsProperty.SCREEN_NAME,
                    if (inCart) AppScreen.INSURANCE_IN_CART.value else AppScreen.INSURANCE_STEP.value,
                )
                val insuranceAction: AnalyticsParameter = AnalyticsParameter(
                    AnalyticsProperty.TAP_NAME,
                    UiActionEvent.REMOVE_INSURANCE.value,
                )
                val value: AnalyticsParameter = AnalyticsParameter(
                    AnalyticsProperty.VALUE,
                    // Guess: as above, the price amount stands for the value.
                    removedProtection.price.amount,
                )
                sendScreenEvent(
                    listenerRegistry = this,
                    event = ScreenTapEvent(arrayListOf(tempStart, tempEnd, insuranceAction, value)),
                )
            }
        }

        // This is set before any suspend work starts, so the control shows as busy even while
        // rates are still syncing.
        actionLoading(true)
        // Applies the selection (refreshing quotes first when asked), then leaves the step or shows an error
        suspend fun runActionLoading(inCart: Boolean) {
            actionLoading(true)
            // Only the path after the terms are accepted passes true, so quotes are refreshed only
            // for an offer whose agreement was just given.
            if (inCart && insurance != null) {
                refreshQuotes(offerId, insurance.id)
            }
            // A null insurance is sent as option id 0.
            // RemoteStore is untyped; the apply call answers whether it succeeded.
            val status: Boolean = useCases.loadHistory(offerId, insurance?.id ?: 0L) as Boolean
            // Loading is cleared before the outcome is handled, so it is off on both success and
            // failure.
            actionLoading(false)
            if (status) {
                // The options router emits the step after insurance.
                navigation.emitNextStep(InsuranceStep)
            } else {
                ComposeHelpers.showDefaultError(this, resources)
            }
        }
        viewModelScope.launch {
            // A result that is not a Boolean, including null, counts as false, so the terms check
            // is not skipped by mistake.
            val inCart: Boolean = syncRates(offerId, insurance?.id ?: 0L) as? Boolean ?: false
            // The choice is applied directly when the sync reports true, when removing, or when
            // the offer needs no agreement; for example, an offer with isUserAgreementRequired
            // false is applied at once, with no quote refresh.
            if (inCart || insurance == null || !insurance.compliancy.isUserAgreementRequired) {
                // This is a nested launch, so the apply runs as its own job in viewModelScope and
                // the sync coroutine can finish.
                viewModelScope.launch { runActionLoading(false) }
            } else {
                // The terms have to be accepted before the insurance is applied
                viewModelScope.launch {
                    // This suspends until the terms screen gives a result through loadingData; the
                    // params carry only the compliancy documents that are InsuranceDocument, plus
                    // the agreement flag.
                    val data = LiveDataUtils.awaitResult(
                        loadingData,
                        InsuranceTermsAndConditions(
                            InsuranceParams(
                                // The terms screen's compliance is the offer's compliancy.
                                Container(
                                    insurance.compliancy.documents.filterIsInstance<InsuranceDocument>(),
                                    insurance.compliancy.isUserAgreementRequired,
                                ),
                            ),
                        ),
                    )
                    // Only a SuccessResult whose data is the Empty params counts as agreement; any
                    // other result or payload is treated as a decline.
                    val agreed: Boolean = data is SuccessResult<*> &&
                        (data.data as? ParcelableBase) is Empty
                    if (agreed) {
                        runActionLoading(true)
                    } else {
                        // Loading is cleared when the terms are declined, so the button does not
                        // stay busy.
                        actionLoading(false)
                    }
                }
            }
        }
    }

    /**
     * Each RemoteStore call is forwarded to useCases with its arguments unchanged, so this view
     * model can stand in wherever a RemoteStore is expected.
     */
    override suspend fun fetchStatus(): Any? = useCases.fetchStatus()
    override suspend fun loadHistory(itemId: Long, optionId: Long) =
        useCases.loadHistory(itemId, optionId)
    override suspend fun refreshQuotes(itemId: Long, optionId: Long) =
        useCases.refreshQuotes(itemId, optionId)
    override suspend fun syncRates(itemId: Long, optionId: Long) =
        useCases.syncRates(itemId, optionId)
    override fun listSnapshots(session: CartProductOptionsSession) = useCases.listSnapshots(session)
}
