/*
 * Builds the state for a screen that shows a diagnostic's outcome. LiveData fields carry the
 * header, the success, warning and failure counts, a loader, the main card, and one-shot toast,
 * dialog, error and navigation events. Construction fills the header and the counts, then runs
 * reloadState, which resolves a BuyBackUiState through DiagnosticStateResolver and maps it to a
 * card. The uncompleted card's button resets the diagnostic's tests and posts a restart.
 */
package app.tradein.cart

import android.content.res.Resources
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.buyback.BuyBackToggle
import app.buyback.BuyBackUiState
import app.buyback.DiagnosticState
import app.buyback.DiagnosticStateResolver
import app.buyback.GoToOrderDetails
import app.buyback.LoadedDefault
import app.buyback.LoadedWithWarnings
import app.buyback.Loading
import app.buyback.NoWarrantyDated
import app.buyback.NoWarrantyUndated
import app.buyback.PageCheck
import app.buyback.ReadyEmpty
import app.buyback.RootUnknown
import app.buyback.Rooted
import app.callbacks.PresenterCallbacks
import app.device.capability.Diagnostic
import app.nav.binding.navigationOf
import app.navigation2.DiagnosticStart
import app.serialization.LiveDataUtils.sendEvent
import app.resources10.StringResourceIds
import app.ui.feedback.BmToastData as ToastData
import app.ui.lifecycle.ViewModelSource
import app.ui.state.LoaderUiState
import app.ui.state.MainCardUi
import buyback.CanStartBuyBackFunnel
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.model.ConsentState
import diagnostic.model.TaskOutcome
import event.SingleUseEvent
import header.DiagnosticHeader
import java.text.DateFormat
import tracking.EventSink
import tracking.ListenerRegistry

/**
 * The diagnostic result screen's view model (DiagnosticResultActivity): the header, the counts card
 * and the buyback card, all derived from the diagnostic and its resolved buyback state.
 */
class TradeInCartViewModel(
    private val res: Resources,
    internal val diagnostic: Diagnostic,
    internal val useCase: DiagnosticStateResolver,
    val canStartBuyBackFunnel: CanStartBuyBackFunnel,
    override val analytics: AnalyticsRouter,
) : ViewModel(), EventSink, ViewModelSource, PresenterCallbacks, ListenerRegistry {

    /**
     * Only init sets this, from Resources; nothing in this class posts to it again.
     */
    internal val headerState = MutableLiveData<DiagnosticHeader>()

    /**
     * Shows the loading message while reloadState resolves, then hides with an empty message.
     */
    internal val progressState = MutableLiveData<LoaderUiState>()

    /**
     * Computed once, in init, from diagnostic.tests; a later resetTests does not refresh these
     * counts.
     */
    internal val resultState = MutableLiveData<DiagnosticState>()

    /**
     * Holds null while reloadState is resolving, then the card built for the resolved state.
     */
    internal val mainCardState = MutableLiveData<MainCardUi?>()

    /** A posted event closes the screen (the activity finishes on it). */
    private val errorEvents = MutableLiveData<SingleUseEvent<Unit>>()

    internal val dialogState = MutableLiveData<SingleUseEvent<DialogFragment>>()

    /**
     * Exposed through getLoadingState; it is separate from progressState, which drives the loader
     * in reloadState.
     */
    private val loading = MutableLiveData<Boolean>()

    /** The screen's navigation (navigateTo observes it): the redo's DiagnosticStart, and the null that closes it. */
    internal val screenEvents = navigationOf(this) as MutableLiveData<Any?>

    /**
     * Receives each ToastData passed to setCallback; as plain LiveData, an observer that
     * subscribes late sees only the latest toast.
     */
    internal val toastEvents = MutableLiveData<ToastData>()

    /** The buyback state last resolved; the card and the analytics scenario read it. */
    var screenState: BuyBackUiState? = null
        /**
         * Only reloadState assigns it, so it is null until the first resolve inside init returns.
         */
        private set

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so every LiveData
     * above already exists when reloadState writes to it; the header and counts do not depend on
     * the buyback state.
     */
    init {
        headerState.value = DiagnosticHeader(res)
        resultState.value = buildResultState()
        reloadState()
    }

    override fun getErrorState(): MutableLiveData<SingleUseEvent<Unit>> = errorEvents

    override fun getLoadingState(): MutableLiveData<Boolean> = loading

    override fun setCallback(bmToastData: ToastData) {
        // Setting value directly must happen on the main thread; LiveData throws if this is called
        // from another thread.
        toastEvents.value = bmToastData
    }

    /** Resolves the buyback state again and rebuilds the main card, with the loader shown meanwhile. */
    fun reloadState() {
        // Clearing the card first lets observers drop the previous card while the loader is
        // visible.
        mainCardState.value = null
        progressState.value = LoaderUiState(
            visible = true,
            message = res.getString(StringResourceIds.diagnostic_results_card_buyback_network_loading_description)
        )
        // Called directly rather than in a coroutine, so the calling thread, which must be the
        // main thread for the setValue calls around it, waits until the resolver returns.
        val state = useCase.resolveState()
        // Stored before the card is built, so screenState and mainCardState always describe the
        // same resolve.
        screenState = state
        progressState.value = LoaderUiState(visible = false, message = "")
        mainCardState.value = buildMainCard(state)
    }

    /** Whether the buyback funnel may start from this result (the exit menu asks it). */
    suspend fun canStartFunnelCheck(): Boolean = canStartBuyBackFunnel()

    /**
     * Counts tests by field: SUCCESS outcomes as successes, REFUSED consent as warnings, and
     * ABORTED outcomes as failures. A test can count as both a warning and a failure. Example:
     * three tests, two SUCCESS and one ABORTED with REFUSED consent, give nbSuccess 2, nbWarnings
     * 1 and nbFailures 1, with both display flags true.
     */
    private fun buildResultState(): DiagnosticState {
        val warnings = diagnostic.tests.filter { it.consentState == ConsentState.REFUSED }
        val failures = diagnostic.tests.filter { it.outcome == TaskOutcome.ABORTED }
        // The filtered tests are copied into ArrayList<PageCheck>, which requires the test type to
        // be a PageCheck.
        return DiagnosticState(
            nbSuccess = diagnostic.tests.count { it.outcome == TaskOutcome.SUCCESS },
            nbWarnings = warnings.size,
            displayWarnings = warnings.isNotEmpty(),
            warnings = ArrayList<PageCheck>(warnings),
            nbFailures = failures.size,
            displayFailures = failures.isNotEmpty(),
            failures = ArrayList<PageCheck>(failures)
        )
    }

    /**
     * The card for each resolved state (titles and descriptions as UpdateResultsCardLambda maps
     * them). Guess: the buyback and order-details buttons are left off, their destinations are lost.
     */
    private fun buildMainCard(state: BuyBackUiState): MainCardUi? {
        // A state that does not implement BuyBackToggle counts as disabled, so its enabled-only
        // texts never show.
        val enabled = (state as? BuyBackToggle)?.isBuyBackEnabled() ?: false
        // Shared title for every branch that has no title of its own.
        val noMatch = res.getString(StringResourceIds.diagnostic_results_card_buyback_no_match_title)
        // Branches are tried top to bottom: most are matched by type with is, while
        // RootUnknown.unknown and RootUnknown.unavailable are matched by equality. Any unmatched
        // state gets the generic issues card at the end. Example: a NoWarrantyDated state with
        // buyback enabled gets the no-match title and a description holding warrantyLimitDate,
        // formatted by DateFormat's default-locale date instance; with buyback disabled, the date
        // is left out.
        return when (state) {
            is Rooted -> MainCardUi(
                title = res.getString(StringResourceIds.diagnostic_results_card_root_title),
                description = res.getString(
                    if (enabled) StringResourceIds.diagnostic_results_card_root_description
                    else StringResourceIds.diagnostic_results_card_root_buyback_disabled_description
                )
            )
            // This is the only card with a call to action; its click runs onUncompletedClicked.
            RootUnknown.unknown -> MainCardUi(
                title = res.getString(StringResourceIds.diagnostic_results_card_uncompleted_title),
                description = res.getString(StringResourceIds.diagnostic_results_card_uncompleted_description),
                ctaTitle = res.getString(StringResourceIds.diagnostic_results_card_uncompleted_cta),
                onClick = ::onUncompletedClicked
            )
            // This card ignores the buyback toggle: its text is the same whether or not buyback is
            // enabled.
            RootUnknown.unavailable -> MainCardUi(
                title = res.getString(StringResourceIds.diagnostic_results_card_water_title),
                description = res.getString(StringResourceIds.diagnostic_results_card_water_description)
            )
            is LoadedWithWarnings -> MainCardUi(
                title = noMatch,
                description = res.getString(
                    if (enabled) StringResourceIds.diagnostic_results_card_no_issues_no_buyback_warnings_description
                    else StringResourceIds.diagnostic_results_card_buyback_disabled_description
                )
            )
            is NoWarrantyDated -> MainCardUi(
                title = noMatch,
                description = if (enabled) res.getString(
                    StringResourceIds.diagnostic_results_card_no_issues_no_warranty_buybackv2_with_date_description,
                    DateFormat.getDateInstance().format(state.warrantyLimitDate)
                ) else res.getString(StringResourceIds.diagnostic_results_card_buyback_disabled_description)
            )
            is NoWarrantyUndated -> MainCardUi(
                title = noMatch,
                description = res.getString(
                    if (enabled) StringResourceIds.diagnostic_results_card_issues_backer_no_warranty_buybackv2_description
                    else StringResourceIds.diagnostic_results_card_issues_backer_no_warranty_with_date_buyback_disabled_description,
                    DateFormat.getDateInstance().format(state.warrantyLimitDate)
                )
            )
            is ReadyEmpty -> MainCardUi(
                title = noMatch,
                description = res.getString(StringResourceIds.diagnostic_results_card_no_issues_warranted_bad_grade_delay_description)
            )
            is GoToOrderDetails -> MainCardUi(
                title = res.getString(StringResourceIds.diagnostic_results_card_care_to_my_order_details_title),
                description = res.getString(StringResourceIds.diagnostic_results_card_care_to_my_order_details_description)
            )
            is Loading -> MainCardUi(
                title = res.getString(StringResourceIds.diagnostic_results_card_no_issues_warranted_title),
                description = res.getString(StringResourceIds.diagnostic_results_card_no_issues_warranted_description)
            )
            is LoadedDefault -> MainCardUi(
                title = noMatch,
                description = res.getString(
                    if (enabled) StringResourceIds.diagnostic_results_card_no_issues_buybackv2_description
                    else StringResourceIds.diagnostic_results_card_buyback_disabled_description
                )
            )
            else -> MainCardUi(
                title = noMatch,
                description = res.getString(
                    if (enabled) StringResourceIds.diagnostic_results_card_issues_buybackv2_description
                    else StringResourceIds.diagnostic_results_card_buyback_disabled_description
                )
            )
        }
    }

    /** The uncompleted card's button: the tests are redone from the start. */
    fun onUncompletedClicked() {
        // Tests are reset before DiagnosticStart is posted, so the restarted run begins with
        // cleared tests.
        diagnostic.resetTests()
        sendEvent(screenEvents, DiagnosticStart(diagnostic.context))
        // Runs after sendEvent, so the restart is posted before null is handed to screenEvents;
        // per its note, null is the value that closes this screen.
        restoreInstance(screenEvents, null)
    }
}
