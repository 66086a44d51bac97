/*
 * Turns the use case's error set into one field's message, or the form's validity into the save
 * button's enabled flag, picking the branch by the mode fixed at construction; the view model
 * builds one instance per mode.
 */
package personalinfo

import localization.R
import app.coroutine6.ActionType

// Modes 0 to 3 map the form errors of first name, last name, email and phone number to a message;
// any other mode applies the form validity to the save button
internal class FormErrorMapper(val viewModel: PersonalInfoViewModel, val mode: Int) : (Any?) -> Any? {


    override fun invoke(inputData: Any?): Any? {
        return when (mode) {
            0 -> {
                // Casts without a check, so modes 0 to 3 must receive a non-null Set of
                // ActionType.
                if ((inputData as Set<ActionType>).contains(ActionType.FIRST_NAME_MISSING)) {
                    viewModel.res.getString(R.string.form_mandatory_error)
                } else null
            }
            1 -> {
                if ((inputData as Set<ActionType>).contains(ActionType.LAST_NAME_MISSING)) {
                    viewModel.res.getString(R.string.form_mandatory_error)
                } else null
            }
            2 -> {
                // Checked first, so a taken email shows its own message even when EMAIL_INVALID is
                // also in the set.
                if (( inputData as Set<ActionType>).contains(ActionType.EMAIL_ALREADY_TAKEN)) {
                    viewModel.res.getString(R.string.form_email_already_taken_error)
                } else if (inputData.contains(ActionType.EMAIL_INVALID)){
                    viewModel.res.getString(R.string.form_email_error)
                } else null
            }
            3 -> {
                // Missing outranks invalid, which outranks a dial-code mismatch; a set holding
                // both INVALID and MISMATCH yields the invalid-number message.
                if (( inputData as Set<ActionType>).contains(ActionType.PHONE_NUMBER_MISSING)) {
                    viewModel.res.getString(R.string.form_mandatory_error)
                } else if (inputData.contains(ActionType.PHONE_NUMBER_INVALID)) {
                    viewModel.res.getString(R.string.form_phone_number_error)
                } else if (inputData.contains(ActionType.PHONE_DIAL_CODE_MISMATCH)) {
                    viewModel.res.getString(R.string.form_phone_dial_number_match_error)
                } else null
            }
            else -> {
                val isValid = inputData as Boolean?
                val formState = viewModel._formState
                // Leaves the state unchanged while no button state is set, and expects a non-null
                // Boolean input.
                formState.value = formState.value?.copy(isEnabled = isValid!!)
                Unit
            }
        }
    }
}
