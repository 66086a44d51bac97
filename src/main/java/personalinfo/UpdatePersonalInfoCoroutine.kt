/*
 * Saves the edited personal info and reports the outcome: the save button shows loading while the
 * use case call suspends, network and general failures show an error message, and success goes
 * through a separate call.
 */
package personalinfo

import com.bumptech.glide.c_2
import localization.R
import app.coroutine6.ChoiceType
import usecase.PersonalInfoUseCaseImpl

suspend fun PersonalInfoViewModel.updatePersonalInfoCoroutine() {
    // Only copies an existing button state; with none set, no loading flag is shown.
    _formState.value?.let { _formState.value = it.copy(showLoading = true) }
    when ((useCase as PersonalInfoUseCaseImpl).updatePersonalInfo()  ) {
        ChoiceType.NETWORK_UNAVAILABLE -> {
            val message = res.getString(R.string.error_network_unavailable_description)
            showMessage(message, "")

        }
        ChoiceType.FAILURE -> {
            val message = res.getString(R.string.my_account_personal_info_update_error)
            showMessage(message, "")

        }
        ChoiceType.SUCCESS -> {
            val message = res.getString(R.string.my_account_personal_info_update_success)
            c_2.m0(this, message, "")

        }
        else -> throw NoWhenBranchMatchedException()
    }
    _formState.value?.let { _formState.value = it.copy(showLoading = false) }

}
