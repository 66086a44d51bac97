package buyback.bankdetails

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.buyback.params.BirthdateParams
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import app.util.ext.setLiveDataValue
import app.util3.RevolveButtonViewState
import buyback7.BaseViewModel as BankDetailsUseCases
import app.nav.binding.navigationOf
import app.order.Author
import unnamed.BuybackMySalesKycBirthdateUiState as BirthdateUiState
import kotlinx.coroutines.launch
import java.util.Date
import rx.MultiTypeFactory

/**
 * The my-sales KYC's birthdate step's view model (app/util/lazyinit LostDefinitionLambda kind 12, built
 * from the step's BirthdateParams). Its use cases are the birthdate provider's (kind 12 names them
 * buyback7.ProfileRepository, R8's name of the same four calls).
 */
class BankDetailsViewModel(
    private val res: Resources,
    private val useCases: BankDetailsUseCases,
    private val orderId: String,
    private val birthDate: Date?
) : BaseScreen(), BankDetailsUseCases by useCases {

    // ViewModelSource's loading state (the first commit overrode it as a property).
    private val loadingState = MutableLiveData<Boolean>()

    override fun getLoadingState(): MutableLiveData<Boolean> = loadingState

    // The saved step's result goes where the screen's navigateTo reads this view model's navigation
    // (PresenterSupport.applyTransition ends the screen with a posted Parcelable).
    @Suppress("UNCHECKED_CAST")
    private val navigationEvents = navigationOf(this) as MutableLiveData<BirthdateParams?>

    // StoreOwner's store (the first commit's navigation()).
    override fun getStore(): MutableLiveData<BirthdateParams?> {
        return navigationEvents
    }

    /**
     * Stays null until init succeeds; every update copies the current value, so changes made
     * before then are dropped.
     */
    private val formState = MutableLiveData<BirthdateUiState?>()

    /**
     * Rebuilding the button with defaults enables it once a date is picked and clears any loading
     * flag.
     */
    override fun onDateSelected(value: Date) {
        formState.value?.copy(
            birthdate = value,
            buttonState = buildFormState()
        )?.let { setLiveDataValue(this, this, it) }
    }

    /**
     * Builds the form once from country data; any failure there shows the default error banner and
     * leaves the form null.
     */
    init {
        viewModelScope.launch {
            runCatching {
                BirthdateUiState(
                    // The minimum age shown depends on the country
                    subtitle = res.getString(
                        StringResourceIds.buyback_my_sales_bank_details_modal_personal_info_subtitle,
                        if (getCountryCode() == "US") "16" else "18"
                    ),
                    birthdate = birthDate,
                    minBirthdate = getMinBirthdateForCountry(),
                    maxBirthdate = getMaxBirthdate(),
                    buttonState = buildFormState(isEnabled = birthDate != null)
                )
            }.onSuccess {
                formState.value = it
            }.onFailure {
                val error = StringResourceIds.error_message_default
                setCallback(MultiTypeFactory.createErrorBanner(14, res.getString(error), null))
            }
        }
    }

    internal fun uiState(): LiveData<BirthdateUiState?> {
        return formState
    }

    /**
     * Loading is shown before the coroutine starts; if no birthdate is set the coroutine returns
     * early and the loading flag is never cleared.
     */
    fun onUserClickOnSave() {
        updateFormLoading(true)
        viewModelScope.launch {
            val birthDate = formState.value?.birthdate ?: return@launch
            val result = validateBirthdate(orderId, birthDate)
            // Loading is cleared before branching, so both success and failure leave the button
            // usable again.
            updateFormLoading(false)
            if (result.isSuccess) {
                // Posted as an event so the navigation result reaches the observer once with the
                // saved order and date.
                LiveDataUtils.postEvent(navigationEvents, BirthdateParams(birthDate, Author(orderId)))
            } else {
                val error = StringResourceIds.error_message_default
                setCallback(MultiTypeFactory.createErrorBanner(14, res.getString(error), null))
            }
        }
    }

    // Guess: BaseScreen's retry; no caller shows what the step reloads, so nothing.
    override fun onRetry() {}

    private fun updateFormLoading(value: Boolean) {
        formState.value?.copy(buttonState = buildFormState(isLoading = value))?.let { setLiveDataValue(this, this, it) }
    }

    /**
     * Defaults give an enabled, idle, visible save button wired back to onUserClickOnSave.
     */
    private fun buildFormState(
        isEnabled: Boolean = true,
        isLoading: Boolean = false,
    ): RevolveButtonViewState {
        return RevolveButtonViewState(
            isEnabled = isEnabled,
            showLoading = isLoading,
            isVisible = true,
            onClick = this::onUserClickOnSave,
            title = res.getString(StringResourceIds.form_save_action)
        )
    }
}
