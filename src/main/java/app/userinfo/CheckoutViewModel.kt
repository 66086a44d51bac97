/*
 * Drives a checkout bottom sheet that collects a tax id and a birth date for the user-info step.
 * On creation it asks buildUiState for the form built from params and publishes it in uiState; the
 * change handlers then rebuild UiState with the edited field copied in, and updateTaxIdErrors
 * turns the current fields into an error list. The confirm button launches TaxIdUpdater, which
 * reads uiState, saves through updateUserInfo and publishes the result on navigationEvent, also
 * exposed as eventState. The screen event and the dialog content are both chosen from params.type.
 */
package app.userinfo

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.FlowOrigin
import app.analytics8.ScreenName
import app.consumerinfo.ResourcesHolder
import app.consumerinfo.StateHandler
import app.consumerinfo.SuspendMarker
import app.params.AnalyticsParameter
import app.resources10.StringResourceIds
import app.signin.model.InsuranceFormType
import app.signin.model.Params as LoginParams
import app.signin.model.UserInfo
import com.jalnerio.foundation.analytics.AnalyticsRouter
import dialog2.BottomSheetDialogUi
import dialog2.BottomSheetToolbarUi
import dialog2.ButtonDialogUi
import dialog2.ButtonStyle
import dialog2.DialogButton
import forms.model.Birthdate
import forms.model.TaxId
import forms.model.TaxIdError
import forms.model.UiState
import java.util.Date
import kotlinx.coroutines.launch

internal class CheckoutViewModel(
    override val analytics: AnalyticsRouter,
    private val buildUiState: SuspendMarker,
    private val isFormValid: ResourcesHolder,
    val updateUserInfo: StateHandler,
    private val params: LoginParams,
    val res: Resources

) : BaseUserInfoViewModel() {

    private val dialogState = MutableLiveData<String?>()
    override val loadingState: MutableLiveData<String?> get() = dialogState
    override val binding: LiveData<BottomSheetDialogUi> get() = _binding
    val navigationEvent = MutableLiveData<UserInfo>()
    override val eventState: MutableLiveData<UserInfo> get() = navigationEvent

    override fun updateTaxIdErrors(uiState: UiState) {
        // Each field maps to at most one error: a TaxId yields one only when its id is non-blank
        // and does not match the whole pattern (six or seven letters or spaces, two digits, a
        // letter, two digits, an optional space, a letter, three digits, a letter), a null or
        // blank id yields none, and a Birthdate never yields one.
        val taxIdErrors = uiState.fields.mapNotNull { field ->
            when (field) {
                is TaxId -> field.id
                    .takeIf {
                        !it.isNullOrBlank() &&
                            !Regex("[A-Za-z ]{6,7}[0-9]{2}[A-Za-z]{1}[0-9]{2}[ ]?[A-Za-z]{1}[0-9]{3}[A-Za-z]{1}$").matches(it)
                    }
                    ?.let {
                        TaxIdError(
                            message = isFormValid.resources.getString(
                                StringResourceIds.checkout_user_info_form_tax_id_field_title
                            )
                        )
                    }

                is Birthdate -> null
            }
        }

        // The list is always replaced, so an empty list clears earlier errors.
        taxIdErrors.let { this.taxIdErrors.value = it }
    }

    override fun onBirthDateChanged(date: Date) {
        // Edits made before the form has loaded are dropped because uiState is still null;
        // afterwards a fresh UiState replaces the old one so observers see a new value.
        uiState.value?.let { uiState ->
            uiState.fields.map { field ->
                when (field) {
                    is Birthdate -> field.copy(birthDate = date)
                    else -> field
                }
            }.let { UiState(it) }.let { this.uiState.value = it }
        }
    }

    override fun onTaxIdChanged(text: CharSequence) {
        val taxId = text.toString()

        // Every TaxId field in the list gets the same new text; other fields are kept as they are.
        uiState.value?.let { uiState ->
            uiState.fields.map { field ->
                when (field) {
                    is TaxId -> field.copy(id = taxId)
                    else -> field
                }
            }.let { UiState(it) }.let { this.uiState.value = it }
        }
    }

    /**
     * Declared above the init block so it already exists when the launched coroutine writes the
     * built form into it.
     */
    override val uiState = MutableLiveData<UiState?>()

    override val taxIdErrors = MutableLiveData<List<TaxIdError>>()

    override val screenViewEvent = when (params.type) {
        InsuranceFormType.INSURANCE_ONLY_FORM -> ScreenViewEvent(
            mutableListOf(
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, AppScreen.CHECKOUT.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, ScreenName.CIVILITY_INFO_INSURANCE.value)
            ).apply { add(AnalyticsParameter(AnalyticsProperty.JOURNEY, FlowOrigin.SALES.value)) }
        )
    }

    /**
     * The confirm button does not dismiss the sheet itself; its click starts TaxIdUpdater in
     * viewModelScope, so a running save is cancelled when the view model is cleared.
     */
    private val _binding = when (params.type) {
        InsuranceFormType.INSURANCE_ONLY_FORM -> MutableLiveData(
            BottomSheetDialogUi(
                description = res.getString(
                    StringResourceIds.checkout_user_info_form_description_insurance_only
                ),
                buttons = listOf(
                    ButtonDialogUi(
                        title = res.getString(StringResourceIds.common_confirm),
                        onClick = { viewModelScope.launch { TaxIdUpdater(this@CheckoutViewModel)() } },
                        style = ButtonStyle.PRIMARY,
                        config = DialogButton(
                            dismissOnClick = false
                        )
                    )
                ),
                toolbar = BottomSheetToolbarUi(res.getString(StringResourceIds.checkout_user_info_form_title))
            )
        )
    }

    init {
        viewModelScope.launch {
            val uiState = buildUiState.buildForm(params).uiState
            this@CheckoutViewModel.uiState.value = uiState
        }
    }

    companion object {
        /**
         * Takes the first Birthdate field and throws IllegalStateException when the form has not
         * loaded, has no such field or its date is unset; TaxIdUpdater turns that into its failure
         * path.
         */
        fun CheckoutViewModel.requireBirthDate(): Date {
            return checkNotNull(
                uiState.value?.fields?.filterIsInstance<Birthdate>()?.firstOrNull()?.birthDate
            ) { "BirthDate should not be null" }
        }
    }
}
