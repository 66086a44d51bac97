/*
 * Loads each KYC part (social security number, user profile, birth date and bank details) from the
 * injected profile service and pushes each result into the KYC state. The view model also
 * implements that service itself, and each shown override forwards straight to the injected one.
 * Loading starts in init on viewModelScope through BankDetailsInitCoroutine. loadBankDetails lets
 * the user pick identity documents through navigation. The last loaded values live in private
 * fields that each loader overwrites.
 */
package buyback.bankdetails

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.banking.wallet.SortRepository
import app.binding3.IdentityInformation
import app.binding.ScreenState
import app.buyback.params.IdentityDocumentsParams
import app.coroutines3.Success as SuccessResult
import app.identity.IdentityDocuments
import app.navigation.awaitNavigationResult
import buyback7.ProfileService
import kotlinx.coroutines.launch
import kyc.birthDateSection
import kyc.refreshStepStates
import kyc.updateKycState
import navigation3.IdentityDestination
import wallet.UserWallet
import java.util.Date

class SalesViewModel(
    private val resources: Resources,
    private val useCases: ProfileService,
    private val orderId: String,
    private val isUserWalletValidUseCase: SortRepository
) : BaseDialogScreen(), ProfileService {
    private var userProfile: UserWallet? = null
    private var bankDetails: IdentityInformation? = null
    private var isDataLoaded: Boolean = false
    /**
     * Public so that LoadHistoryCoroutine can seed the number screen with it and store the number
     * that screen returns.
     */
    var socialSecurityNumber: String? = null
    private var birthDate: Date? = null

    private val stateLiveData = MutableLiveData<ScreenState<*>>()
    private val eventLiveData = MutableLiveData<Any>()
    private val navigationLiveData = MutableLiveData<Any>()
    override fun getStateLiveData(): LiveData<ScreenState<*>> = stateLiveData
    override fun getEventLiveData(): MutableLiveData<Any> = eventLiveData
    override fun isEnabled() = useCases.isEnabled()
    override suspend fun getSocialSecurityNumber() = useCases.getSocialSecurityNumber()
    override suspend fun sendRequest(): UserWallet = useCases.sendRequest()
    override suspend fun fetchConsent() = useCases.fetchConsent()
    override suspend fun submitPhone(phone: String) = useCases.submitPhone(phone)
    override fun getNavigationLiveData(): MutableLiveData<Any> = navigationLiveData
    override suspend fun refreshToken() = useCases.refreshToken()

    /**
     * The init coroutine starts once per view model and is cancelled together with viewModelScope.
     */
    init {
        this.viewModelScope.launch {
            BankDetailsInitCoroutine(this@SalesViewModel)()
        }
    }

    override fun onDismiss() {
        eventLiveData restoreInstance null
    }

    suspend fun fetchSocialSecurityNumber() {
        // Each fetch refreshes the step states first, then loads its value, so its KYC update
        // always lands after the refresh.
        refreshStepStates()
        socialSecurityNumber = useCases.getSocialSecurityNumber()
        updateKycState(socialSecurity = socialSecurityNumber)
    }

    suspend fun fetchUserProfile() {
        refreshStepStates()
        userProfile = useCases.sendRequest()
        updateKycState(userProfile)
    }

    suspend fun fetchBirthDate() {
        refreshStepStates()
        birthDate = useCases.submitPhone(orderId)
        // The raw date, which may be null, is wrapped by birthDateSection before it reaches the
        // KYC state.
        updateKycState(
            birthDate = birthDateSection(birthDate = birthDate)
        )
    }

    suspend fun fetchBankDetails() {
        refreshStepStates()
        bankDetails = useCases.refreshToken()
        // The stored bank details are what loadBankDetails later reads its starting documents
        // from.
        updateKycState(bankDetails = bankDetails)
    }

    fun loadBankDetails() {
        this.viewModelScope.launch {
            // Starts from the documents already held, or from null when bank details have not been
            // loaded yet.
            val request = IdentityDocumentsParams(documents = bankDetails?.documents, false)
            // Only a success carrying IdentityDocuments replaces the bank details. Any other
            // result keeps the old value and state.
            eventLiveData.awaitNavigationResult(IdentityDestination(request)).let { result ->
                if (result is SuccessResult<*>) {
                    (result.data as? IdentityDocuments)?.let { identity ->
                        bankDetails = IdentityInformation(identity, useCases.isEnabled())
                        // The enabled flag is read when the result arrives, not when the identity
                        // screen was opened.
                        updateKycState(bankDetails = bankDetails)
                    }
                }
            }
        }
    }
}
