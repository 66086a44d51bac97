/*
 * Keeps an editable copy of the stored user's personal info beside the copy it was loaded or last
 * saved as, together with a set of form errors, and saves edits through the repository. loadUser
 * must run first, because until then both copies are null and saving fails. Screens edit user,
 * clear a field's errors and call updateFormValidity. errorsLiveData holds the very errors set, so
 * each republish sends that same set.
 */
package usecase

import androidx.lifecycle.MutableLiveData
import app.coroutine6.ActionType
import app.coroutine6.ChoiceType
import app.user2.User
import app.user3.UserRepository
import com.jalnerio.data.models.user.profile.UpdateUserInfoResponseFailure
import com.jalnerio.data.models.user.profile.UserInfoError
import java.io.IOException

/**
 * Holds the personal info being edited ([user]), its form errors and the form validity, and saves
 * it through the user repository.
 */
class PersonalInfoUseCaseImpl(
    private val userRepository: UserRepository,
) : PersonalInfoUseCase {
    /**
     * Callers edit this copy while originalUser stays as the baseline. It is null before loadUser
     * runs and when no user is stored.
     */
    var user: PersonalInfo? = null
    private var originalUser: PersonalInfo? = null

    /** The current errors; callers add to it and republish it through [errorsLiveData]. */
    val errors = mutableSetOf<ActionType>()
    val errorsLiveData = MutableLiveData<MutableSet<ActionType>>(errors)
    val isFormValidLiveData = MutableLiveData(false)

    override suspend fun loadUser(): PersonalInfo? {
        originalUser = userRepository.getCachedOrLocalUser()?.toPersonalInfo()
        user = originalUser
        return user
    }

    /**
     * This only removes the field's errors and republishes the set. Form validity changes only
     * when updateFormValidity runs afterwards.
     */
    fun clearFieldErrors(field: FormField) {
        errors.removeAll(
            when (field) {
                FormField.FIRST_NAME -> setOf(ActionType.FIRST_NAME_MISSING)
                FormField.LAST_NAME -> setOf(ActionType.LAST_NAME_MISSING)
                FormField.EMAIL -> setOf(ActionType.EMAIL_ALREADY_TAKEN, ActionType.EMAIL_INVALID)
                FormField.PHONE_NUMBER -> setOf(
                    ActionType.PHONE_NUMBER_MISSING,
                    ActionType.PHONE_NUMBER_INVALID,
                    ActionType.PHONE_DIAL_CODE_MISMATCH,
                )
            }
        )
        errorsLiveData.value = errors
    }

    /** The form can be saved when the edits differ from the loaded info and no error is left. */
    fun updateFormValidity() {
        // Data class equality decides this. Editing a first name from Ann to Anna and back to Ann
        // makes user equal to originalUser again, so the form turns invalid.
        isFormValidLiveData.value = user != null && user != originalUser && errors.isEmpty()
    }

    override suspend fun updatePersonalInfo(): ChoiceType {
        val info = user ?: return ChoiceType.FAILURE
        val stored = userRepository.getCachedOrLocalUser() ?: return ChoiceType.FAILURE
        // The dial-in code is only sent along with a non-empty phone number.
        val phone = info.phoneNumber?.takeIf(String::isNotEmpty)
        // Every field except the five edited ones comes from the stored user. An empty phone is
        // sent as a null phone with a null dial code.
        val result = userRepository.saveUser(
            stored.copy(
                firstName = info.firstName,
                lastName = info.lastName,
                email = info.email,
                countryDialInCode = if (phone != null) info.countryId else null,
                phone = phone,
            )
        )
        // The return inside the inline onSuccess leaves updatePersonalInfo. The saved user becomes
        // the new baseline, so the form stays invalid until the next edit.
        result.onSuccess {
            originalUser = it.toPersonalInfo()
            user = originalUser
            updateFormValidity()
            return ChoiceType.SUCCESS
        }
        return when (val error = result.exceptionOrNull()) {
            is UpdateUserInfoResponseFailure -> {
                // Server errors are added to the errors already in the set rather than replacing
                // them. MissingCountryDialInCode and PhoneMismatchDialInvalid both map to one
                // entry, and clearing the phone field removes it.
                error.errors.forEach { errors.add(it.toActionType()) }
                errorsLiveData.value = errors
                updateFormValidity()
                ChoiceType.FAILURE
            }
            is IOException -> ChoiceType.NETWORK_UNAVAILABLE
            else -> ChoiceType.FAILURE
        }
    }

    private fun User.toPersonalInfo() =
        PersonalInfo(firstName, lastName, email, phone, countryDialInCode, hasPassword)

    private fun UserInfoError.toActionType(): ActionType = when (this) {
        UserInfoError.DuplicateUserName -> ActionType.EMAIL_ALREADY_TAKEN
        UserInfoError.InvalidUserName -> ActionType.EMAIL_INVALID
        UserInfoError.FirstNameInvalid -> ActionType.FIRST_NAME_MISSING
        UserInfoError.LastNameInvalid -> ActionType.LAST_NAME_MISSING
        UserInfoError.MissingCountryDialInCode -> ActionType.PHONE_DIAL_CODE_MISMATCH
        UserInfoError.PhoneNumberInvalid -> ActionType.PHONE_NUMBER_INVALID
        UserInfoError.PhoneMismatchDialInvalid -> ActionType.PHONE_DIAL_CODE_MISMATCH
    }
}
