/*
 * Backs the personal-info form: it loads the user into the field LiveData, keeps the use case's
 * user copy and error set in step with each edit, and derives per-field messages and the save
 * button's state from the use case's error and validity LiveData. Each setter copies the edit into
 * the use case user, adds or clears errors, then asks the use case to recompute validity, which
 * reaches the button through the mode-4 mapper. Saving is launched from the button's click
 * handler; the change-password action records an event and then navigates.
 */
package personalinfo

import analytics.events.ChangePasswordTapEvent
import analytics.events.MyInfosScreenEvent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util3.RevolveButtonViewState
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.pricefilter.ErrorHandler
import kotlinx.coroutines.launch
import app.cart.util.transformLiveData
import app.serialization.LiveDataUtils
import localization.R
import navigation.PersonalInfoDestination
import app.diagnostic.upload.FunctionObserverAdapter
import analytics.events2.AnalyticsUtils
import analytics.events2.ScreenViewEvent
import app.coroutine6.ActionType
import usecase.FormField
import usecase.PersonalInfoUseCase
import usecase.PersonalInfoUseCaseImpl
import java.util.regex.Pattern

class PersonalInfoViewModel(
    internal val res: Resources,
    internal val useCase: PersonalInfoUseCase,
    override val analytics: AnalyticsRouter,
) : BaseFormViewModel() {

    private val _navigation = MutableLiveData<Any?>()
    fun getNavigation() = _navigation

    /**
     * Filled once from resources at construction; no code here changes it.
     */
    private val _formTitle = MutableLiveData<String?>(res.getString(R.string.my_account_personal_info_title))
    override fun getTitle(): MutableLiveData<String?> = _formTitle

    /**
     * Internal so the mapper and the save coroutine can replace its value with copies.
     */
    internal val _formState = MediatorLiveData<RevolveButtonViewState?>()
    override fun getFormState(): LiveData<RevolveButtonViewState?> = _formState

    private val _hasPassword = MutableLiveData<Boolean?>()
    override fun getHasPasswordState() = _hasPassword

    private val _loadingState = MutableLiveData<Boolean>()
    override fun getLoadingState() = _loadingState

    internal val screenEvent = MyInfosScreenEvent

    override fun getScreenEvent(): ScreenViewEvent? = screenEvent

    private val _firstName = MutableLiveData<String?>()
    override fun getFirstNameState() = _firstName

    private val _lastName = MutableLiveData<String?>()
    override fun getLastNameState() = _lastName

    private val _email = MutableLiveData<String?>()
    override fun getEmailState() = _email

    private val _phoneNumber = MutableLiveData<String?>()
    override fun getPhoneNumberState() = _phoneNumber


    /**
     * Casts the use case to its implementation during construction, so building this view model
     * with any other PersonalInfoUseCase implementation throws a ClassCastException.
     */
    private val _firstNameError = transformLiveData(
        (useCase as PersonalInfoUseCaseImpl).errorsLiveData,
        FormErrorMapper(this, 0)
    ) as MediatorLiveData<String?>

    override fun getFirstNameError(): MediatorLiveData<String?> = _firstNameError

    private val _lastNameError = transformLiveData(
        (useCase as PersonalInfoUseCaseImpl).errorsLiveData,
        FormErrorMapper(this, 1)
    ) as MediatorLiveData<String?>

    override fun getLastNameError(): MediatorLiveData<String?> = _lastNameError

    val _emailError = transformLiveData(
        (useCase as PersonalInfoUseCaseImpl).errorsLiveData,
        FormErrorMapper(this, 2)
    ) as MediatorLiveData<String?>
    override fun getEmailError(): MediatorLiveData<String?> = _emailError

    val _phoneNumberError = transformLiveData(
        (useCase as PersonalInfoUseCaseImpl).errorsLiveData,
        FormErrorMapper(this, 3)
    ) as MediatorLiveData<String?>

    override fun getPhoneNumberError(): MediatorLiveData<String?> = _phoneNumberError


    fun getAnalyticsRouter(): AnalyticsRouter = analytics

    private val errorHandler = ErrorHandler(this)

    init {
        // Runs on viewModelScope, whose main dispatcher lets the results be assigned with value; a
        // null user leaves all fields unset.
        viewModelScope.launch(errorHandler) {
            (useCase as PersonalInfoUseCaseImpl).loadUser()?.apply {
                _firstName.value = firstName
                _lastName.value = lastName
                _email.value = email
                _phoneNumber.value = formattedPhoneNumber
                _hasPassword.value = hasPassword
            }
        }


        // Set before the validity source is added because the mode-4 mapper copies the current
        // value and does nothing while it is null.
        _formState.value = RevolveButtonViewState(
            isVisible = true,
            onClick = ::onSaveClicked,
            title = res.getString(R.string.form_save_action)
        )
        // The mediator observes its sources only while it has active observers, so validity
        // changes reach the button only while the form state is observed.
        _formState.addSource(
            (useCase as PersonalInfoUseCaseImpl).isFormValidLiveData,
            FunctionObserverAdapter(FormErrorMapper(this, 4))
        )

    }


    override fun setCountryId(countryId: Int) {
        val useCaseImpl = useCase as PersonalInfoUseCaseImpl
        // With no user loaded, the copy stays null but phone errors are still cleared and validity
        // recomputed.
        useCaseImpl.user = useCaseImpl.user?.copy(countryId = countryId)
        useCaseImpl.clearFieldErrors(FormField.PHONE_NUMBER)
        useCaseImpl.updateFormValidity()
    }

    override fun setEmail(text: String) {
        val useCaseImpl = useCase as PersonalInfoUseCaseImpl
        useCaseImpl.user = useCaseImpl.user?.copy(email = text)
        if (!Pattern.matches("^\\w+(\\.?[-+\\w])*@\\w+([-.]\\w+)*\\.[a-zA-Z]{2,80}$", text)) {
            val errors = useCaseImpl.errors
            errors.add(ActionType.EMAIL_INVALID)
            // Assigning the set to the LiveData is what notifies the four error mappers; adding to
            // the set alone would not.
            useCaseImpl.errorsLiveData.value = errors
        } else {
            useCaseImpl.clearFieldErrors(FormField.EMAIL)
        }
        useCaseImpl.updateFormValidity()
    }

    override fun setFirstName(text: String) {
        val useCaseImpl = useCase as PersonalInfoUseCaseImpl
        useCaseImpl.user = useCaseImpl.user?.copy(firstName = text)
        // Whitespace-only names count as blank and are flagged missing.
        if (text.isBlank()) {
            val errors = useCaseImpl.errors
            errors.add(ActionType.FIRST_NAME_MISSING)
            useCaseImpl.errorsLiveData.value = errors
        } else {
            useCaseImpl.clearFieldErrors(FormField.FIRST_NAME)
        }
        useCaseImpl.updateFormValidity()
    }

    override fun setLastName(text: String) {
        val useCaseImpl = useCase as PersonalInfoUseCaseImpl
        useCaseImpl.user = useCaseImpl.user?.copy(lastName = text)
        if (text.isBlank()) {
            val errors = useCaseImpl.errors
            errors.add(ActionType.LAST_NAME_MISSING)
            useCaseImpl.errorsLiveData.value = errors
        } else {
            useCaseImpl.clearFieldErrors(FormField.LAST_NAME)
        }
        useCaseImpl.updateFormValidity()
    }

    override fun setPhoneNumber(text: String) {
        // Strips all whitespace, so "06 12 34" is stored as "061234"; no format check happens
        // here, only earlier phone errors are cleared.
        val tempNumber = text.replace("\\s".toRegex(), "")
        val useCaseImpl = useCase as PersonalInfoUseCaseImpl
        useCaseImpl.user = useCaseImpl.user?.copy(phoneNumber = tempNumber)
        useCaseImpl.clearFieldErrors(FormField.PHONE_NUMBER)
        useCaseImpl.updateFormValidity()
    }


    /**
     * Errors thrown by the save coroutine go to errorHandler.
     */
    fun onSaveClicked() {
        viewModelScope.launch(errorHandler) {
            updatePersonalInfoCoroutine()
        }
    }

    override fun dispatchNavigationEvent() {
        AnalyticsUtils.trackEvent(this, ChangePasswordTapEvent)
        LiveDataUtils.navigate(this, _navigation, PersonalInfoDestination.CHANGE_PASSWORD)
    }

}
