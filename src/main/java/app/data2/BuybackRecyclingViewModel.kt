/*
 * Turns the buyback answers into a no-offer or recycling screen, choosing its variant from a
 * recycling variation looked up by the uppercased category answer. resultState maps that variation
 * through buildContent into UI content, and the button handlers either leave the funnel, open a
 * recycling web page, or wait for sign-in before continuing to the recycling funnel. The
 * constructor's parameters.isError flag is read throughout: it turns on error texts, suppresses
 * the subtitle and skips both the origin event in init and the offer event in loadOffer. The offer
 * field is set only by loadOffer.
 */
package app.data2

import app.alert.AlertSeverity
import app.alert.Button
import app.alert.InfoBlockState
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import buyback2.Answers
import buyback.R
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.concurrency.KoinAccess
import device.info.DeviceModelInfoProvider
import buyback.events.BuybackNoOfferScreenEvent
import app.favorites2.stateInWhileSubscribed as toStateFlow
import app.funnel.destinations.BuybackQuestionsFunnelProxyImpl
import app.funnel.destinations.NoOfferState
import app.funnel.destinations.ZenneLiaDestination
import app.funnel.destinations.SignupDestination
import icons.R as IconR
import illustrations.R as IllustrationR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import lists.DeliveryMethodListFactory
import app.model6.ParcelableModel
import navigationresult.await
import navigationresult.navigate
import app.coroutines3.Success as SuccessResult
import app.revolve.button.RevolveButtonState
import screenevents.FlowOriginEvent
import screentracking.sendScreenEvent
import app.navigation7.ShortcutDestination
import app.data2.RecyclingState
import app.cart.util.AddressFormErrorMapper
import usecase.RecyclingUrlUseCase
import usecase.RecyclingVariationsUseCase
import app.flow5.UserFetcher
import java.util.Locale

class BuybackRecyclingViewModel(
    private val navigation: BuybackQuestionsFunnelProxyImpl,
    private val buybackFlowType: ParcelableModel,
    private val parameters: NoOfferState,
    private val res: Resources,
    override val analytics: AnalyticsRouter,
    private val getDeviceModelInfoUseCase: DeviceModelInfoProvider,
    private val getRecyclingUrlUseCase: RecyclingUrlUseCase,
    getRecyclingVariationsUseCase: RecyclingVariationsUseCase,
    private val isUserLoggedUseCase: UserFetcher,
    dispatchersProvider: KoinAccess
) : ComposableScreen() {

    override val navigationEvents = MutableLiveData<Any?>()

    /**
     * The variation is fetched once, while the property is initialised, and wrapped in a one-value
     * flow, so flowOn(Dispatchers.Default) moves only the map and buildContent off the caller's
     * thread. The empty catch emits nothing on failure, so the state stays at its RecyclingLoading
     * starting value.
     */
    override val resultState = flowOf(
        getRecyclingVariationsUseCase.fetchRecyclingVariation(parameters.selectedOptions.getCategoryFromAnswers())
    )
        .map { buildContent(it) }
        .catch { }
        .flowOn(Dispatchers.Default)
        .toStateFlow(viewModelScope, RecyclingLoading)

    override val resultFlow = MutableSharedFlow<Any>()
    override var offer: BuybackNoOfferScreenEvent? = null

    /**
     * Property initialisers run before this block in declaration order, so resultState already
     * exists when the screen event is sent.
     */
    init {
        if (!parameters.isError) {
            sendScreenEvent(FlowOriginEvent(AddressFormErrorMapper.toFlowOrigin(buybackFlowType)))
        }
    }

    /**
     * Posts null through navigationEvents via the base class helper; nothing here refetches the
     * variation.
     */
    override fun reload() {
        postNavigationEvent(navigationEvents, null)
    }

    /**
     * Does nothing when isError is set, so error screens never get an offer event.
     */
    override fun loadOffer() {
        if (parameters.isError) return
        viewModelScope.launch {
            val selectedOptions = parameters.selectedOptions
            val deviceModelInfo = getDeviceModelInfoUseCase.load()
            // Text fields come from the user's answers (brand label, model and storage values),
            // while the id fields come from the loaded device info; storageSize is stringified for
            // storageId.
            offer = BuybackNoOfferScreenEvent(
                flowOrigin = AddressFormErrorMapper.toFlowOrigin(buybackFlowType),
                brand = selectedOptions.getAnswer("brand")?.label,
                model = selectedOptions.getAnswer("model")?.value,
                storage = selectedOptions.getAnswer("storage")?.value,
                brandId = deviceModelInfo.brand,
                modelId = deviceModelInfo.marketingName,
                storageId = deviceModelInfo.storageSize.toString(),
                categoryGroupId = selectedOptions.getAnswer("category")?.value
            )
            // Runs inside the coroutine, so the base implementation is reached only after the
            // device info has loaded and offer has been assigned.
            super.loadOffer()
        }
    }

    /**
     * Every branch shares picture, title, content and subtitle logic: with isError true, title and
     * content become the error strings and subtitle is null, whatever the state. It is suspend
     * only because the Recycling branch asks whether a user is logged in.
     */
    suspend fun buildContent(state: RecyclingState) =
        with(parameters) {
            with(res) {
                when (state) {
                    // The only state whose button text depends on isError, and its button just
                    // leaves the funnel.
                    RecyclingState.NoOffer -> RecyclingUnavailable(
                        picture = state.getStatePicture(),
                        action = RevolveButtonState(
                            text = if (isError) getString(R.string.buyback_offer_error_cta) else getString(
                                R.string.buyback_no_offer_cta),
                            onClick = ::onPrimaryButtonClicked
                        ),
                        subtitle = if (isError) null else getString(
                            R.string.buyback_no_offer_subtitle),
                        title = resolveErrorTitle(getString(R.string.buyback_no_offer_title)),
                        content = resolveErrorContent(getString(R.string.buyback_no_offer_content))
                    )
                    // Recycling in the app: the partner name and helper string fill both the
                    // description template and the two-entry delivery method list.
                    RecyclingState.Recycling -> RecyclingAvailableInApp(
                        picture = state.getStatePicture(),
                        subtitle = if (isError) null else getString(
                            R.string.buyback_no_offer_subtitle),
                        title = resolveErrorTitle(getString(R.string.buyback_no_offer_title)),
                        content = resolveErrorContent(getString(R.string.buyback_no_offer_content)),
                        recycling = InfoBlockState(
                            variant = AlertSeverity.SUCCESS,
                            supportedIcon = IconR.drawable.ic_leaf,
                            headline = getString(R.string.buyback_no_offer_recycling_title),
                            caption = getString(R.string.buyback_no_offer_recycling_subtitle)
                        ),
                        action = buildRecyclingButton(),
                        recyclingRegulation = getString(R.string.buyback_no_offer_recycling_about),
                        recyclingPartnerName = getString(R.string.buyback_no_offer_recycling_partner),
                        recyclingPartnerImage = IllustrationR.drawable.pic_partnership_ecosystem,
                        recyclingPartnerDescription = getString(
                            R.string.buyback_no_offer_recycling_description,
                            getString(R.string.buyback_no_offer_recycling_partner),
                            getString(R.string.buyback_no_offer_recycling_partner_helper)),
                        deliveryMethodList = DeliveryMethodListFactory.create(
                            listOf(
                                getString(R.string.buyback_no_offer_recycling_partner),
                                getString(R.string.buyback_no_offer_recycling_partner_helper)))
                    )
                    // Recycling over the web: the info block has no caption, and its tiny button
                    // opens the URL from getRecyclingUrlUseCase instead of a full-width action.
                    RecyclingState.FakeDoor -> RecyclingAvailableViaWeb(
                        picture = state.getStatePicture(),
                        subtitle = if (isError) null else getString(
                            R.string.buyback_no_offer_subtitle),
                        title = resolveErrorTitle(getString(R.string.buyback_no_offer_title)),
                        content = resolveErrorContent(getString(R.string.buyback_no_offer_content)),
                        recycling = InfoBlockState(
                            variant = AlertSeverity.SUCCESS,
                            supportedIcon = IconR.drawable.ic_leaf,
                            headline = getString(R.string.buyback_no_offer_recycling_title),
                            caption = null,
                            tinyButton = Button(getString(R.string.buyback_no_offer_recycling_cta)) {
                                onRecyclingViaWebButtonClicked()
                            }
                        )
                    )
                }
            }
        }

    /**
     * Both branches share one click handler; only the label differs, a login prompt when fetchUser
     * returns false and the recycling CTA when true.
     */
    suspend fun buildRecyclingButton(): RevolveButtonState {
        return when (isUserLoggedUseCase.fetchUser()) {
            false -> RevolveButtonState(
                text = res.getString(R.string.buyback_recycling_login),
                onClick = ::onRecyclingInAppButtonClicked
            )
            true -> RevolveButtonState(
                text = res.getString(R.string.buyback_no_offer_recycling_cta),
                onClick = ::onRecyclingInAppButtonClicked
            )
        }
    }

    /**
     * Passes the same uppercased category used for the variation lookup, so a missing category
     * answer sends an empty string.
     */
    fun sendRecyclingEvent() {
        navigate(
            navigationEvents,
            ZenneLiaDestination(
                category = parameters.selectedOptions.getCategoryFromAnswers(),
                flowOrigin = AddressFormErrorMapper.toFlowOrigin(buybackFlowType)
            )
        )
        // exitFunnel is called without suspending elsewhere, so the launch only defers it into
        // viewModelScope after the destination has been posted.
        viewModelScope.launch { navigation.exitFunnel() }
    }

    /**
     * Swaps in the error content string when isError is set, otherwise returns the given text
     * unchanged.
     */
    fun resolveErrorContent(content: String): String {
        return if (parameters.isError) res.getString(R.string.buyback_offer_error_content) else content
    }

    fun resolveErrorTitle(title: String): String {
        return if (parameters.isError) res.getString(R.string.buyback_offer_error_title) else title
    }

    /**
     * Used by the NoOffer button, in both its error and no-offer wording.
     */
    private fun onPrimaryButtonClicked() {
        navigation.exitFunnel()
    }

    private fun onRecyclingViaWebButtonClicked() {
        navigation.openRecyclingWebsite(getRecyclingUrlUseCase.getUrl())
    }

    private fun onRecyclingInAppButtonClicked() {
        // The await on a navigation result can suspend, so it needs a coroutine; it runs for
        // logged-in and logged-out users alike.
        viewModelScope.launch { RecyclingNavigateCoroutine() }
    }

    companion object {
        // Waits for the sign-in flow and continues to the recycling funnel once it succeeded
        suspend fun BuybackRecyclingViewModel.RecyclingNavigateCoroutine() {
            // Any result other than SuccessResult, such as the user backing out, ends here without
            // navigating or leaving the funnel.
            if (navigationEvents.await(SignupDestination(ShortcutDestination.RECYCLING)) is SuccessResult<*>) {
                sendRecyclingEvent()
            }
        }

        /**
         * Missing category or value yields an empty string; Locale.ROOT keeps the uppercasing
         * independent of the device language, e.g. "phone" becomes "PHONE".
         */
        fun Answers.getCategoryFromAnswers(): String =
            getAnswer("category")?.value?.uppercase(
                Locale.ROOT) ?: ""

        /**
         * Exhaustive over the three states, so a new RecyclingState value forces a picture to be
         * chosen here.
         */
        fun RecyclingState.getStatePicture() : Int = when(this) {
            RecyclingState.NoOffer -> IllustrationR.drawable.pic_no_offer
            RecyclingState.Recycling -> IllustrationR.drawable.pic_recycling
            RecyclingState.FakeDoor -> IllustrationR.drawable.pic_earth_green
        }
    }
}
