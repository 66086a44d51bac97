/*
 * Drives a social security number form. Typed input is run through the validation use case and
 * emitted into actions, whose collector toggles the save button. Values set on state are collected
 * separately and written into the displayed number, enabling the button when non-empty. Both
 * collectors start in init and write the same uiState, so the most recent event from either one
 * decides the button. onSubmit sends the current state value to the submit use case.
 */
package app.buyback.bankdetails

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.alert.AlertSeverity
import app.alert.InfoBlockState
import app.resources10.R
import app.resources5.IconResources
import app.revolve.button.RevolveButtonState
import app.state7.InvalidSsnState
import app.state7.SsnUiState
import app.state7.ValidSsnNumber
import app.state7.ValidSsnState
import coroutine.states.InvalidSsnMarker
import coroutine.states.SubmitIdentityNumberUseCase
import coroutine.states.ValidSsnMarker
import coroutine.states.ValidateSsnNumberUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SsnViewModel(
    private val res: Resources,
    private val validateSSNNumberUseCase: ValidateSsnNumberUseCase,
    private val submitIdentityNumberUseCase: SubmitIdentityNumberUseCase
) : FormViewModel<SsnUiState>() {

    /**
     * Built once from resources; the save button starts disabled and no number is shown.
     */
    private val uiState = MutableStateFlow(
        SsnUiState(
            title = res.getString(R.string.buyback_my_sales_bank_details_modal_ssn_title),
            description = res.getString(
                R.string.buyback_my_sales_bank_details_modal_ssn_view_description
            ),
            sSNLabel = res.getString(R.string.user_informations_ssn_placeholder),
            sSNLast4Number = null,
            sSNNumberHelper = res.getString(R.string.buyback_my_sales_bank_details_ssn_hint),
            sSNInfo = InfoBlockState(
                variant = AlertSeverity.NEUTRAL,
                supportedIcon = IconResources.lockLockedIcon,
                headline = res.getString(
                    R.string.buyback_my_sales_bank_details_modal_ssn_view_info_title
                ),
                caption = res.getString(
                    R.string.buyback_my_sales_bank_details_modal_ssn_view_info_description
                )
            ),
            buttonUiState = RevolveButtonState(
                text = res.getString(R.string.form_save_action),
                enabled = false,
                onClick = {}
            )
        )
    )
    /**
     * With replay = 1, tryEmit succeeds without a waiting collector and keeps the latest
     * validation result.
     */
    private val actions = MutableSharedFlow<ValidSsnState>(replay = 1)
    /**
     * Starts null, and the filterNotNull in init keeps null values from reaching updateUiState.
     */
    override val state = MutableStateFlow<String?>(null)
    override val events = uiState

    init {
        actions
            .onEach { onEvent(it) }
            .launchIn(viewModelScope)
        state
            .filterNotNull()
            .onEach { updateUiState(it) }
            .launchIn(viewModelScope)
    }

    // Input is accepted while it has at most four characters
    override fun isValid(ssnNumber: String): Boolean =
        validateSSNNumberUseCase.isWithinMaxLength(ssnNumber)

    /**
     * Maps the use case's marker to a state, and the when must cover both markers to compile.
     * Input only updates the button, not state.
     */
    override fun onInput(ssnNumber: String) {
        actions.tryEmit(
            when (validateSSNNumberUseCase(ssnNumber)) {
                InvalidSsnMarker -> InvalidSsnState
                ValidSsnMarker -> ValidSsnNumber(ssnNumber)
            }
        )
    }

    /**
     * Sends whatever state holds, not the latest onInput text, with null sent as an empty string.
     * The result is not inspected here.
     */
    override fun onSubmit() {
        viewModelScope.launch {
            submitIdentityNumberUseCase(state.value.orEmpty())
        }
    }

    /**
     * Only the enabled flag changes; the button's other fields are kept.
     */
    private fun onEvent(event: ValidSsnState) {
        uiState.update {
            it.copy(buttonUiState = it.buttonUiState.copy(enabled = event is ValidSsnNumber))
        }
    }

    /**
     * Only non-null values arrive here, so an empty string is what disables the button: ""
     * disables it and "12" enables it.
     */
    private fun updateUiState(ssnInput: String?) {
        uiState.value = uiState.value.copy(
            sSNLast4Number = ssnInput,
            buttonUiState = uiState.value.buttonUiState.copy(enabled = ssnInput.isNullOrEmpty().not())
        )
    }
}
