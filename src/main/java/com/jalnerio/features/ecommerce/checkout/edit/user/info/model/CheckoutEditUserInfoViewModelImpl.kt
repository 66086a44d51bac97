/*
 * Implements the checkout user info form by keeping the form as a list of UiItem entries in
 * uiState, where each setter swaps in a new UiState with one kind of item changed.
 * publishValidation runs isFormValid on a given state and stores the result in validationErrors,
 * which the base class maps to the tax id error. The bottom bar text and the sell mode are fixed
 * at construction from params.sellItemType. Construction ends by calling observeFormValidation.
 * Every setter leaves uiState unchanged while it still holds no value.
 */
package com.jalnerio.features.ecommerce.checkout.edit.user.info.model

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import at.CheckoutEditParams
import at.CheckoutEditParams.Params.PendingItemType
import cs0.ScreenData
import event.SingleUseEvent as Resource
import ic0.SellModeResultHolder
import jh.PendingItem
import lc0.BuildUiState
import lc0.IsFormValid
import ln.BottomBarButton
import ln.BottomBarHeader
import ln.BottomBarState
import ln.ButtonStyle
import mc0.observeFormValidation
import nc0.ConfirmAction
import app.resources10.StringResourceIds as AccountStrings
import oc0.UiItem
import oc0.UiState
import oc0.ValidationError
import com.jalnerio.foundation.analytics.AnalyticsRouter
import xp0.SellMode
import java.util.Date

internal class CheckoutEditUserInfoViewModelImpl(
    override val analytics: AnalyticsRouter,
    private val buildUiState: BuildUiState,
    private val isFormValid: IsFormValid,
    private val params: CheckoutEditParams.Params,
    res: Resources
) : CheckoutEditUserInfoViewModel() {

    override val uiState = MutableLiveData<UiState>()
    override val warnings = MutableLiveData<List<String>>()
    override val validationErrors = MutableLiveData<List<ValidationError>>()

    var pendingItems: List<PendingItem>? = null
    override val events = MutableLiveData<Resource<ScreenData>>()
    /**
     * The when has no else branch, so it must cover every PendingItemType: SWAP_ONLY picks the
     * swap-only description, for example. ConfirmAction is given this view model as the confirm
     * button's click handler.
     */
    override val bottomBarState = MutableLiveData(
        BottomBarState(
            description =
            when (params.sellItemType) {
                PendingItemType.SWAP_AND_INSURANCE ->
                    res.getString(AccountStrings.checkout_user_info_form_description_swap_and_insurance)

                PendingItemType.SWAP_ONLY ->
                    res.getString(AccountStrings.checkout_user_info_form_description_swap_only)

                PendingItemType.INSURANCE_ONLY ->
                    res.getString(AccountStrings.checkout_user_info_form_description_insurance_only)
            },
            buttons = listOf(
                BottomBarButton(
                    title = res.getString(AccountStrings.common_confirm),
                    style = ButtonStyle.PRIMARY,
                    onClick = ConfirmAction(this)
                )
            ),
            header = BottomBarHeader(
                title = res.getString(AccountStrings.checkout_user_info_form_title)
            )
        )
    )

    /**
     * Set once from params, like the bottom bar, so later changes to the form never change the
     * sell mode.
     */
    override val sellType =
        SellModeResultHolder(
            when (params.sellItemType) {
                PendingItemType.SWAP_AND_INSURANCE -> SellMode.SWAP_SALES
                PendingItemType.INSURANCE_ONLY -> SellMode.SALES
                PendingItemType.SWAP_ONLY -> SellMode.SWAP
            }
        )

    init {
        observeFormValidation()
    }

    /**
     * The whole list is replaced, so an empty result clears the base state's taxIdError to null.
     */
    override fun publishValidation(uiState: UiState) {
        validationErrors.value = isFormValid(uiState)
    }

    /**
     * Every BirthDate item gets the new date and all other items are kept as they are; the new
     * UiState object notifies observers.
     */
    override fun setBirthDate(date: Date) {
        uiState.value = uiState.value?.let { state ->
            UiState(state.items.map { if (it is UiItem.BirthDate) it.copy(birthDate = date) else it })
        }
    }

    override fun setSelectedIndex(index: Int) {
        uiState.value = uiState.value?.let { state ->
            UiState(state.items.map { if (it is UiItem.Index) it.copy(index = index) else it })
        }
    }

    /**
     * The text is turned into a String first, so the stored item does not hold the CharSequence it
     * was given.
     */
    override fun setTaxId(text: CharSequence) {
        val taxId = text.toString()
        uiState.value = uiState.value?.let { state ->
            UiState(state.items.map { if (it is UiItem.TaxId) it.copy(taxId = taxId) else it })
        }
    }
}
