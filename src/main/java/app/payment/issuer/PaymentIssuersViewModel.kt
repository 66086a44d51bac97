package app.payment.issuer

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks.PresenterHost
import app.flow.state.PaymentServiceLogger
import app.helpers.AppHelpers
import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import app.navigation3.IssuerListParams
import app.navigation3.ScreenNavigation
import app.parcel2.Issuer
import app.resources10.StringResourceIds as Strings // the lost R.string holder (ids by name)
import app.serialization.LiveDataUtils
import dialog2.BottomSheetDialogUi
import dialog2.BottomSheetToolbarUi
import dialog2.ButtonDialogUi
import dialog2.ButtonStyle
import dialog2.DialogButton
import dialog2.DismissMode
import kotlin.coroutines.CoroutineContext

/**
 * The issuer sheet's view model (SelectIssuerDialog), for the issuer list's params (the sheet's direction,
 * app.payment.web2.PaymentNavArgs). This version's form of the first commit's view model: its params are
 * IssuerListParams, its modal is the sheet's BottomSheetDialogUi and its navigation is PresenterHost's.
 */
public class PaymentIssuersViewModel(public val params: IssuerListParams, res: Resources) : BaseScreen(), PresenterHost {

    // The PSP's payment log (the first commit's logger class is lost; this version's, as the payment page's).
    internal val logger = PaymentServiceLogger("PaymentIssuersViewModel", params.psp)

    public val closeEvents: MutableLiveData<Any?> = MutableLiveData<Any?>()

    public val navigationEvents: MutableLiveData<Any?> = MutableLiveData<Any?>()

    public val formUiState: MutableLiveData<Any?> = MutableLiveData<Any?>()

    // Starts as null so no problem dialog is shown until a problem detail arrives.
    public val problemDialogState: MutableLiveData<Any?> = MutableLiveData(null)

    public val modalState: MutableLiveData<Any?>

    public val resultHandler: PaymentIssuerCallbacks

    public var selectedIndex: Int = 0

    init {
        val string: String = res.getString(Strings.payment_select_issuers_modale_cta, params.paymentMethodName)
        // The modal's single primary button runs action type 2, which navigates to web redirection
        // with the currently selected issuer.
        val list: List<ButtonDialogUi> = listOf(ButtonDialogUi(string, PaymentIssuerAction(this, 2), ButtonStyle.PRIMARY, DialogButton(0, false, false, false, 29)))
        this.modalState = MutableLiveData(BottomSheetDialogUi(buttons = list, toolbar = BottomSheetToolbarUi(res.getString(Strings.payment_select_issuers_modale_title, params.paymentMethodName), DismissMode.BACK)))
        // Type 1 so this handler only reacts to navigation results, not problem details.
        this.resultHandler = PaymentIssuerCallbacks(this, 1)
        // The list of issuer names keeps the order of params.issuers, so a list index passed to
        // onIssuerSelected addresses the same issuer in action type 2.
        this.formUiState.setValue(FormUiState(
                res.getString(Strings.payment_select_issuers_modale_select_hint),
                res.getString(Strings.payment_select_issuers_modale_select_helper_text, params.paymentMethodName),
                params.issuers.mapTo(ArrayList<String>(params.issuers.size)) { (it as Issuer).name }
        ))
    }

    override fun setListener(screenNavigation: ScreenNavigation) {
        AppHelpers.setResultForDirection(this, screenNavigation, "START_PAYMENT_REQUEST_KEY")
    }

    override suspend fun awaitResult(eventHandler: EventHandler): Any? = LiveDataUtils.awaitEvent(navigationEvents, eventHandler)

    override val viewModelStore2: MutableLiveData<Any?>
        get() = this.navigationEvents

    override fun closeEvent(): LiveData<Any?> {
        return this.closeEvents
    }

    override fun form(): MutableLiveData<Any?> {
        return this.formUiState
    }

    /**
     * Guess: the sheet's back direction (IssuerDestination.BACK) is lost; going back is logged, and the sheet's
     * cancel leaves the payment (SelectIssuerDialog), as the payment methods sheet's does.
     */
    override fun onBack() {
        PaymentIssuerAction(this, 1).invoke()
    }

    override fun onIssuerSelected(index: Int) {
        // No bounds check here; an out-of-range index only fails when the modal button reads it.
        this.selectedIndex = index
    }

    override fun getBinding(): LiveData<Any?> {
        return this.modalState
    }

    override fun getViewModelStore(): MutableLiveData<Any?> {
        return this.navigationEvents
    }

    override fun dispatchRequest(navigationRequest: NavigationRequest, coroutineContext: CoroutineContext) {
        LiveDataUtils.launchTask(this.navigationEvents, navigationRequest, coroutineContext)
    }

    override fun getValidator(): Function1<*, *> {
        return this.resultHandler
    }
}
