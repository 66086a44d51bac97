package com.jalnerio.features.ecommerce.checkout.edit.user.info.model

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.repository.CartRepository
import app.flow5.BirthDateLimitPolicy
import app.flow5.BirthDateProvider
import app.flow5.Idle
import app.markets.Flags
import app.resources10.StringResourceIds
import app.signin.model.Params as LoginParams
import app.signin.model.UserInfo
import app.ui.feedback.BmToastData
import cart2.CartUpdateUserInformation
import com.bumptech.glide.c_2
import com.jalnerio.foundation.analytics.AnalyticsRouter
import dialog2.BottomSheetDialogUi
import dialog2.BottomSheetToolbarUi
import dialog2.ButtonDialogUi
import dialog2.ButtonStyle
import dialog2.DialogButton
import event.SingleUseEvent
import forms.model.BaseViewModel2
import forms.model.Birthdate
import forms.model.TaxId
import forms.model.TaxIdError
import forms.model.UiState
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The checkout user info dialog's view model (CheckoutEditUserInfoDialog): the birth date and, on
 * the Italian market, the tax id, prefilled from the dialog's LoginParams; confirming saves them to
 * the cart (CartRepository.updateUserInformation) and posts the saved values, which closes the
 * dialog.
 * Guess: plain form, written from the dialog and its contract; the first commit's
 * CheckoutEditUserInfoViewModelImpl is another version (lost use cases and form types). The field
 * limits are those of app.consumerinfo.CheckoutFormBuilder, the tax id rule that of
 * app.userinfo.CheckoutViewModel.
 */
internal class DefaultCheckoutEditUserInfoViewModel(
    override val analytics: AnalyticsRouter,
    private val earliestBirthDate: BirthDateProvider,
    private val birthDateLimit: BirthDateLimitPolicy,
    private val taxIdMarket: Flags,
    private val cartRepository: CartRepository,
    private val params: LoginParams,
    private val res: Resources,
) : CheckoutEditUserInfoViewModel() {

    override val uiState = MutableLiveData<UiState>()
    override val warnings = MutableLiveData<List<String>>(emptyList())
    override val validationErrors = MutableLiveData<List<TaxIdError>>(emptyList())
    override val events = MutableLiveData<SingleUseEvent<UserInfo>>()

    private val loadingState = MutableLiveData(false)
    private val errorState = MutableLiveData<Any?>()

    /** The sheet's description, title and confirm button (the dialog's bottom bar). */
    private val bottomBar = MutableLiveData(
        BottomSheetDialogUi(
            description = res.getString(StringResourceIds.checkout_user_info_form_description_insurance_only),
            buttons = listOf(
                ButtonDialogUi(
                    title = res.getString(StringResourceIds.common_confirm),
                    onClick = { confirm() },
                    style = ButtonStyle.PRIMARY,
                    config = DialogButton(dismissOnClick = false),
                ),
            ),
            toolbar = BottomSheetToolbarUi(res.getString(StringResourceIds.checkout_user_info_form_title)),
        ),
    )

    init {
        viewModelScope.launch {
            val minimum = birthDateLimit.minimumBirthDate(Idle)
            val existing = params.existingUserInfo
            val fields = ArrayList<BaseViewModel2>()
            fields.add(Birthdate(existing?.birthdate ?: minimum, minimum, earliestBirthDate.earliestBirthDate()))
            // The tax id is only asked on the markets that require it.
            if (taxIdMarket.isAllowedMarket()) {
                val label = res.getString(StringResourceIds.checkout_user_info_form_tax_id_field_hint) + " " +
                    res.getString(StringResourceIds.form_optional_suffix)
                fields.add(TaxId(existing?.taxId, label, null))
            }
            uiState.value = UiState(fields)
        }
    }

    override fun getBinding(): LiveData<BottomSheetDialogUi> = bottomBar

    // Guess: no screen view event; the other version's screen names are not in this version's enums.
    override fun getScreenEvent(): ScreenViewEvent? = null

    override fun getLoadingState(): MutableLiveData<Boolean> = loadingState

    override fun getErrorState(): MutableLiveData<Any?> = errorState

    override fun setCallback(bmToastData: BmToastData) {
        c_2.n0(this, bmToastData)
    }

    /** A non-blank tax id must be an Italian tax code; a blank one is optional. */
    override fun publishValidation(uiState: UiState) {
        validationErrors.value = uiState.fields.filterIsInstance<TaxId>().mapNotNull { field ->
            field.id?.takeIf { it.isNotBlank() && !TAX_ID.matches(it) }?.let {
                TaxIdError(res.getString(StringResourceIds.checkout_user_info_form_tax_id_field_title))
            }
        }
    }

    override fun setBirthDate(date: Date) {
        uiState.value = uiState.value?.let { state ->
            UiState(ArrayList(state.fields.map { if (it is Birthdate) it.copy(birthDate = date) else it }))
        }
    }

    // Guess: this version's form has no choice field, so there is no index to set.
    override fun setSelectedIndex(index: Int) = Unit

    override fun setTaxId(text: CharSequence) {
        val taxId = text.toString()
        val state = uiState.value ?: return
        val updated = UiState(ArrayList(state.fields.map { if (it is TaxId) it.copy(id = taxId) else it }))
        uiState.value = updated
        publishValidation(updated)
    }

    /** Saves the entered values to the cart; a failure shows the default error and keeps the sheet. */
    private fun confirm() {
        val fields = uiState.value?.fields ?: return
        if (validationErrors.value.orEmpty().isNotEmpty()) return
        val birthDate = fields.filterIsInstance<Birthdate>().firstOrNull()?.birthDate ?: return
        val taxId = fields.filterIsInstance<TaxId>().firstOrNull()?.id?.takeIf { it.isNotBlank() }
        viewModelScope.launch {
            loadingState.value = true
            try {
                cartRepository.updateUserInformation(CartUpdateUserInformation(taxId, birthDate)).getOrThrow()
                events.value = SingleUseEvent(UserInfo(birthDate, taxId))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                c_2.k0(this@DefaultCheckoutEditUserInfoViewModel, res.getString(StringResourceIds.error_message_default), "")
            } finally {
                loadingState.value = false
            }
        }
    }

    private companion object {
        val TAX_ID = Regex("[A-Za-z ]{6,7}[0-9]{2}[A-Za-z]{1}[0-9]{2}[ ]?[A-Za-z]{1}[0-9]{3}[A-Za-z]{1}$")
    }
}
