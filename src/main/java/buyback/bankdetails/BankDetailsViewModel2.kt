package buyback.bankdetails

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import buyback7.ShippingUiState as GetPaymentInfoUseCase
import app.resources10.StringResourceIds as R
import app.binding3.LabelProvider
import app.binding3.LoadingState
import app.buyback.params.BirthdateParams
import app.buyback.params.IdentityDocumentsParams
import app.buyback.params.WalletParams
import app.order.Author
import app.serialization.LiveDataUtils
import navigation3.BankingDestination
import navigation3.BirthdateDestination
import navigation3.IdentityDestination

/**
 * The my-sales KYC modal's view model (app/util/lazyinit LostDefinitionLambda kind 11): loads what
 * the seller still has to provide for the sale and shows it as [BankDetailsModalBuilder] builds it.
 * The builder reads the resources, the use case and the intro title under these names.
 */
class BankDetailsViewModel2(
    val resources: Resources,
    val paymentInfoUseCase: GetPaymentInfoUseCase,
    val orderId: String
) : BaseLoadingScreen() {

    // Each emission reloads the payment info.
    private val refreshSignal = MutableSharedFlow<Unit>(replay = 1)

    val resultLiveData: MutableLiveData<Any> = MutableLiveData()

    val introTitle = resources.getString(R.buyback_my_sales_bank_details_modal_intro_title)

    // Each refresh emits the state the modal builder makes from the payment infos it fetches.
    private val stateFlow: StateFlow<LabelProvider> = refreshSignal
        .transformLatest { BankDetailsModalBuilder(this@BankDetailsViewModel2)(this) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, LoadingState(introTitle))

    override fun getDocumentState(): StateFlow<LabelProvider> = stateFlow

    /**
     * Runs after the properties above are set, so the first load starts as soon as the view model
     * is created.
     */
    init {
        onRetry()
    }

    override fun onRetry() {
        viewModelScope.launch {
            refreshSignal.emit(Unit)
        }
    }

    /**
     * The screen's directions: the rows' taps post their steps here, and the activity's
     * observeNavigation reads a view model's directions under this getter's name.
     */
    fun getNavigationEvents(): MutableLiveData<Any> = resultLiveData

    // The rows' taps: the bodies of R8's method references, buyback/bankdetails ViewModelActionRef
    // kinds 0 (identity documents), 1 (bank details) and 2 (birthdate).
    fun onUserClickOnIdentityDocuments() {
        viewModelScope.launch {
            LiveDataUtils.emit(resultLiveData, IdentityDestination(IdentityDocumentsParams(shouldFetchInfo = true)))
        }
    }

    fun onUserClickOnBankingInformation() {
        viewModelScope.launch {
            LiveDataUtils.emit(resultLiveData, BankingDestination(WalletParams(shouldFetchInfo = true)))
        }
    }

    // Guess: a tap does nothing. Its body is R8's buyback/bankdetails EmitOrderList.kt (the SSN step,
    // navigation3.SocialSecurityNumberDestination with the entry's options), whose destination
    // (np.BuybackSsnNavParams) and screens (features/buyback/ssn) are not built.
    fun onUserClickOnIdentityVerification(paymentInfo: app.payment6.PaymentInfo) {}

    fun onUserClickOnBirthdate() {
        viewModelScope.launch {
            // The birthdate step gets this sale's order id and no birthdate yet.
            LiveDataUtils.emit(resultLiveData, BirthdateDestination(BirthdateParams(null, Author(orderId))))
        }
    }
}
