/*
 * Holds a user profile being edited and saves it through the repository. loadUserInfo must run
 * first: it keeps the loaded user as the baseline and a copy as the edit target. saveUserInfo
 * normalizes the phone fields and saves. On success it makes the returned user both baseline and
 * edit target. Server validation failures become ActionType keys in fieldErrors, which clearError
 * removes again; updateSaveEnabled combines edits and errors into canSave.
 */
package app.coroutine6

import androidx.lifecycle.MutableLiveData
import app.buyback.identity.SwitchingCallback
import app.loading.ConfigHolder
import app.user2.User as User2
import app.user3.UserRepository
import app.user3.UserRepositoryImpl
import app.util3.AppUtils
import com.jalnerio.data.models.user.profile.UpdateUserInfoResponseFailure
import com.jalnerio.data.models.user.profile.UserInfoError

class UserInfoViewModel(
    private val userRepository: UserRepository,
    validateEmail: ConfigHolder
) : AddressFieldMapper {
    private var originalInfo: User2? = null
    private var editedInfo: User2? = null
    private val fieldErrors = mutableSetOf<ActionType>()
    val canSave = MutableLiveData(false)
    /**
     * This wraps the same set instance as fieldErrors, so after each in-place change the value is
     * reassigned to notify observers.
     */
    val fieldErrorsLiveData = MutableLiveData(fieldErrors)

    fun updateSaveEnabled() {
        // A null error value counts as no errors, because null != false is true.
        canSave.value = originalInfo != editedInfo && fieldErrorsLiveData.value?.isEmpty() != false
    }

    fun clearError(field: AppUtils) {
        fieldErrors.removeAll(SwitchingCallback.UserInfoKeyMapper.mapToKey(field))
        fieldErrorsLiveData.value = fieldErrors
    }

    suspend fun loadUserInfo(): User2? {
        // The repository must be a UserRepositoryImpl for this cast; a null user leaves editedInfo
        // null too, so saveUserInfo then returns IDLE.
        originalInfo = (userRepository as UserRepositoryImpl).getCachedOrLocalUser()
        editedInfo = originalInfo?.copy()
        return editedInfo
    }

    suspend fun saveUserInfo(): ComposableScreen {
        val current = editedInfo ?: return ComposableScreen.IDLE

        // The dial-in code is only sent along with a non-empty phone number
        val updated = current.copy(
            countryDialInCode = if (current.countryDialInCode != null && !current.phone.isNullOrEmpty()) {
                current.countryDialInCode
            } else {
                null
            },
            phone = current.phone?.takeIf(String::isNotEmpty)
        )

        val result = (userRepository as UserRepositoryImpl).saveUser(updated)

        // onSuccess is inline, so this return leaves saveUserInfo itself.
        result.onSuccess {
            originalInfo = it
            editedInfo = it
            canSave.value = false
            return ComposableScreen.SUCCESS
        }

        val error = result.exceptionOrNull()

        when (error) {
            is UpdateUserInfoResponseFailure -> {
                // Errors from a previous save are dropped, repeated server errors collapse into
                // one set entry, and canSave is left unchanged.
                fieldErrors.clear()
                error.errors.forEach { userInfoError ->
                    fieldErrors.add(
                        when (userInfoError) {
                            UserInfoError.DuplicateUserName -> ActionType.DUPLICATE_USER_NAME
                            UserInfoError.MissingCountryDialInCode -> ActionType.COUNTRY_DIAL_IN_CODE
                            UserInfoError.PhoneNumberInvalid -> ActionType.PHONE_NUMBER
                            UserInfoError.PhoneMismatchDialInvalid -> ActionType.PHONE_MISMATCH
                            UserInfoError.InvalidUserName -> ActionType.INVALID_USER_NAME
                            UserInfoError.FirstNameInvalid -> ActionType.FIRST_NAME
                            UserInfoError.LastNameInvalid -> ActionType.LAST_NAME
                        }
                    )
                }
                fieldErrorsLiveData.value = fieldErrors
                return ComposableScreen.IDLE
            }

            else -> return ComposableScreen.ERROR
        }
    }

}
