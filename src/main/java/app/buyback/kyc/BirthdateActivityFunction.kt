/*
 * Holds one callback of the birthdate screen, chosen by id. Id 0 copies a UI state into the
 * activity's binding: the date picker's date and bounds, the save button's enabled and loading
 * flags, and the subtitle text. Any other id passes the picked date to the activity's view model.
 */
package app.buyback.kyc

import android.widget.TextView
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.textfield.DatePickerInputLayout
import com.jalnerio.features.buyback.mysales.kyc.ui.BuybackMySalesKycBirthdateActivity
import java.util.Date
import unnamed.BuybackMySalesKycBirthdateUiState as BirthdateUiState

/**
 * Callbacks of [BuybackMySalesKycBirthdateActivity]: id 0 renders a [BirthdateUiState],
 * any other id forwards a selected [Date] to the view model.
 */
class BirthdateActivityFunction(
    private val activity: BuybackMySalesKycBirthdateActivity,
    private val id: Int,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (id) {
            0 -> {
                // The cast throws ClassCastException if id 0 is ever wired to a value that is not
                // a BirthdateUiState.
                val uiState = p1 as BirthdateUiState

                val binding = activity.binding
                val birthdate = uiState.birthdate
                // R8's contentView, iconView and titleView are the binding's picker, save button
                // and subtitle.
                val datePicker = binding.birthdayInputLayout as DatePickerInputLayout
                // Set before the bounds, so the picker shows the state's birthdate even when it is
                // unchanged.
                datePicker.displayedDate = birthdate
                datePicker.startDate = uiState.maxBirthdate
                datePicker.endDate = uiState.minBirthdate
                val buttonState = uiState.buttonState
                val isEnabled = buttonState.isEnabled
                val button = binding.buybackBirthdateSaveButton as RevolveButtonView
                // Enabled and loading are set separately, so a state can show a spinner on a
                // disabled button.
                button.setEnabled(isEnabled)
                button.setLoadingState(buttonState.showLoading)
                (binding.subtitle as TextView).setText(uiState.subtitle)
            }
            else -> {
                val date = p1 as Date

                // Reading viewModelLazy.value creates the view model on first use if nothing has
                // touched it yet.
                activity.viewModelLazy.value
                    .onDateSelected(date)
            }
        }
        // Both branches return Unit to meet the (Any?) -> Any contract.
        return Unit
    }
}
