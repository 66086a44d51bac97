/*
 * Backs a driving licence entry form. onInput checks each typed number and stores the result in
 * validationState, whose collector turns the save button in the events UI state on or off. A
 * number pushed into state is copied into the field's text. onSubmit sends the last number that
 * passed validation to the submit use case. Both collectors start in init on viewModelScope, so
 * the UI state only reacts while that scope is active.
 */
package app.buyback.bankdetails

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.alert.AlertSeverity
import app.identity.DocumentType
import app.alert.InfoBlockState
import app.resources5.IconResources
import app.revolve.button.RevolveButtonState
import app.state7.DrivingLicenceNumberState
import app.state7.DrivingLicenceUiState
import app.state.InvalidDrivingLicenceNumber
import app.state7.ValidDrivingLicenceNumber
import app.resources10.StringResourceIds
import coroutine.states.InvalidNumberCheck
import coroutine.states.SubmitIdentityNumberUseCase
import coroutine.states.ValidNumberCheck
import coroutine.states.ValidateDrivingLicenceNumberUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DrivingLicenceViewModel(
    private val res: Resources,
    private val validateDrivingLicenseNumberUseCase: ValidateDrivingLicenceNumberUseCase,
    private val submitIdentityNumberUseCase: SubmitIdentityNumberUseCase
) : FormViewModel<DrivingLicenceUiState>() {

    /**
     * Starts with no number and a disabled save button whose onClick does nothing. The collectors
     * in init only ever change the number and the enabled flag, so the texts and info block stay
     * as built here.
     */
    override val events = MutableStateFlow(
        DrivingLicenceUiState(
            title = res.getString(StringResourceIds.buyback_my_sales_bank_details_driving_license_title),
            description = res.getString(StringResourceIds.buyback_my_sales_bank_details_driving_license_description),
            drivingLicenceLabel = res.getString(StringResourceIds.buyback_my_sales_bank_details_driving_license_label),
            drivingLicenceNumber = null,
            drivingLicenceNumberHelper = res.getString(StringResourceIds.buyback_my_sales_bank_details_driving_license_hint),
            drivingLicenceInfo = InfoBlockState(
                variant = AlertSeverity.NEUTRAL,
                supportedIcon = IconResources.lockLockedIcon,
                headline = res.getString(StringResourceIds.buyback_my_sales_bank_details_driving_license_info_title),
                caption = res.getString(StringResourceIds.buyback_my_sales_bank_details_driving_license_info_description)
            ),
            buttonUiState = RevolveButtonState(
                text = res.getString(StringResourceIds.form_save_action),
                enabled = false,
                onClick = {}
            )
        )
    )

    /**
     * Starts invalid, so the button stays disabled until onInput receives a number that passes
     * validate.
     */
    private val validationState =
        MutableStateFlow<DrivingLicenceNumberState>(InvalidDrivingLicenceNumber)
    /**
     * Writing a number here only fills the field and does not run validation, so the save button
     * keeps whatever state the last onInput left.
     */
    override val state = MutableStateFlow<String?>(null)

    init {
        // Keep the submit button in line with the current validation result
        validationState
            .onEach { validation ->
                events.update {
                    it.copy(buttonUiState = it.buttonUiState.copy(enabled = validation is ValidDrivingLicenceNumber))
                }
            }
            .launchIn(viewModelScope)
        // Show a provided licence number in the field
        state
            .filterNotNull()
            .onEach { number -> events.update { it.copy(drivingLicenceNumber = number) } }
            .launchIn(viewModelScope)
    }

    /**
     * Uses isValidInput, a separate check from the validate call that onInput relies on, and
     * changes neither validationState nor the button.
     */
    override fun isValid(drivingLicenseNumber: String): Boolean =
        validateDrivingLicenseNumberUseCase.isValidInput(drivingLicenseNumber)

    override fun onInput(drivingLicenseNumber: String) {
        val validation = when (validateDrivingLicenseNumberUseCase.validate(drivingLicenseNumber)) {
            ValidNumberCheck -> ValidDrivingLicenceNumber(drivingLicenseNumber)
            InvalidNumberCheck -> InvalidDrivingLicenceNumber
        }
        // A StateFlow does not re-emit an equal value, so repeated invalid input (the same
        // InvalidDrivingLicenceNumber object) causes no further button update.
        validationState.update { validation }
    }

    override fun onSubmit() {
        viewModelScope.launch {
            submitDrivingLicence(submitIdentityNumberUseCase)
        }
    }

    /**
     * Saves the number that last passed validation as a driving licence; the save button is
     * enabled only then.
     */
    private suspend fun submitDrivingLicence(useCase: SubmitIdentityNumberUseCase) {
        // Read when the coroutine runs. If the latest input was invalid, nothing is sent and no
        // error is shown.
        val validation = validationState.value
        if (validation is ValidDrivingLicenceNumber) {
            useCase(validation.drivingLicenseNumber, DocumentType.DRIVING_LICENSE)
        }
    }
}
