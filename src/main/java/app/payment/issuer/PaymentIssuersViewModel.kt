package app.payment.issuer

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import coroutineflow.ContinuationHandle
import issuerdestinations.IssuerDestination
import issuerdestinations.IssuerEvent
import modal.ButtonConfig
import dialog2.ButtonStyle
import modal.HeaderIcon
import modal.ModalButton
import modal.ModalConfig
import modal.ModalHeader
import navigation.NavigationActions
import app.parcel2.Issuer
import paymentflow.IssuerSelectionParams
import paymentflow.StartPaymentRequest
import app.logging5.PaymentLogger
import app.resources10.StringResourceIds as Strings // the lost R.string holder (ids by name)
import screenflow.NavigationCommand
import screenflow.ScreenEvent
import screenresults.ScreenResults
import screens.IssuerSelectionModel
import kotlin.coroutines.CoroutineContext

public class PaymentIssuersViewModel(public val params: IssuerSelectionParams, res: Resources) : BaseScreen(), IssuerSelectionModel {

    public val logger: PaymentLogger

    public val closeEvents: MutableLiveData<Any?>

    public val navigationEvents: MutableLiveData<Any?>

    public val formUiState: MutableLiveData<Any?>

    public val problemDialogState: MutableLiveData<Any?>

    public val modalState: MutableLiveData<Any?>

    public val resultHandler: PaymentIssuerCallbacks

    public var selectedIndex: Int = 0

    init {
        val params: IssuerSelectionParams = this.params
        this.logger = PaymentLogger(params.psp, 1)
        this.closeEvents = MutableLiveData<Any?>()
        this.navigationEvents = MutableLiveData<Any?>()
        this.formUiState = MutableLiveData<Any?>()
        // Starts as null so no problem dialog is shown until a problem detail arrives.
        this.problemDialogState = MutableLiveData(null)
        val string: String = res.getString(Strings.payment_select_issuers_modale_cta, params.methodLabel)
        var initialValue = 0
        // The modal's single primary button runs action type 2, which navigates to web redirection
        // with the currently selected issuer.
        val list: List<ModalButton> = listOf(ModalButton(string, PaymentIssuerAction(this, 2), ButtonStyle.PRIMARY, ButtonConfig(initialValue, false, false, false, 29)))
        this.modalState = MutableLiveData(ModalConfig(null, list, ModalHeader(res.getString(Strings.payment_select_issuers_modale_title, params.methodLabel), HeaderIcon.BACK, null, 12), 3))
        // Type 1 so this handler only reacts to navigation results, not problem details.
        this.resultHandler = PaymentIssuerCallbacks(this, 1)
        // The list of issuer names keeps the order of params.issuers, so a list index passed to
        // onIssuerSelected addresses the same issuer in action type 2.
        this.formUiState.setValue(FormUiState(
                res.getString(Strings.payment_select_issuers_modale_select_hint),
                res.getString(Strings.payment_select_issuers_modale_select_helper_text, params.methodLabel),
                ArrayList<String>(params.issuers.size).apply {
                    val iterator = params.issuers.iterator()

                    while (true) {
                        if (!iterator.hasNext()) {
                            break
                        }
                        add((iterator.next() as Issuer).name)
                    }
                }
        ))
    }

    override fun startPayment(request: StartPaymentRequest) {
        ScreenResults.deliver(this, request, "START_PAYMENT_REQUEST_KEY")
    }

    override fun problemDialog(): MutableLiveData<Any?> {
        return this.problemDialogState
    }

    override fun navigate(command: NavigationCommand, continuation: ContinuationHandle): Any? {
        return NavigationActions.dispatch(this.navigationEvents, command, continuation)
    }

    override fun navigation(): MutableLiveData<Any?> {
        return this.navigationEvents
    }

    override fun closeEvent(): LiveData<Any?> {
        return this.closeEvents
    }

    override fun form(): MutableLiveData<Any?> {
        return this.formUiState
    }

    override fun onBack() {
        NavigationActions.navigate(this, this.navigationEvents, IssuerDestination.BACK)
    }

    override fun onIssuerSelected(index: Int) {
        // No bounds check here; an out-of-range index only fails when the modal button reads it.
        this.selectedIndex = index
    }

    override fun modal(): LiveData<Any?> {
        return this.modalState
    }

    override fun navigationData(): MutableLiveData<Any?> {
        return this.navigationEvents
    }

    override fun handleEvent(event: ScreenEvent, context: CoroutineContext) {
        ScreenResults.handleEvent(this, event as IssuerEvent, context)
    }

    override fun navigationResultListener(): (Any?) -> Unit {
        return this.resultHandler
    }
}
