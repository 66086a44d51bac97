/*
 * Implements the swap-option view model. It keeps separate LiveData for screen data, one-shot
 * messages and the swap dialog state, and returns the injected analytics as its tracker. On
 * construction it builds a yes/no dialog from localized strings and passes it to displayIn. This
 * means the dialog is set up before anything can observe the model.
 */
package com.jalnerio.features.cart.product.options.swap.model

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import buttons.SaveButtonState
import cartsession.CartSession
import localization.R
import messages.MessageModel
import event.SingleUseEvent as Resource
import screendata.ScreenData
import screens.CartSwapOptionScreen
import swap.CartOptionResult
import swap.SwapNavigation
import swapdialog.SwapDialogState
import tracking.Analytics
import tracking.ScreenEvent

internal class CartOptionSwapViewModelImpl(
    res: Resources,
    session: CartSession,
    private val analytics: Analytics,
    private val navigation: SwapNavigation,
) : CartOptionSwapViewModel() {

    override val defaultState: ScreenEvent = CartSwapOptionScreen

    /**
     * Resource is the import alias for SingleUseEvent, so both this and eventLiveData carry
     * SingleUseEvent values.
     */
    private val stateLiveData: MutableLiveData<Resource<ScreenData>> = MutableLiveData()

    override fun screenState(): MutableLiveData<Resource<ScreenData>> = stateLiveData

    override fun tracker(): Analytics = analytics

    private val eventLiveData: MutableLiveData<Resource<MessageModel>> = MutableLiveData()

    override fun messages(): MutableLiveData<Resource<MessageModel>> = eventLiveData

    private val dialogLiveData: MutableLiveData<SwapDialogState> = MutableLiveData()

    /**
     * Only the dialog state is exposed as read-only LiveData; screenState and messages hand out
     * their mutable instances.
     */
    override fun state(): LiveData<SwapDialogState> = dialogLiveData

    init {
        val badConditionDialog = SwapDialogState(
            title = res.getString(R.string.cart_product_options_buyback_title),
            description = res.getString(R.string.cart_product_options_buyback_informations),
            dismiss = SaveButtonState(true, false, true, {
                // The "no" button closes the dialog with Cancel.
                onDismissDialog(CartOptionResult.Cancel)
            }, res.getString(R.string.common_no)),
            buttonParams = SaveButtonState(true, false, true, {
                // The "yes" button closes the dialog with Ok.
                onDismissDialog(CartOptionResult.Ok)
            }, res.getString(R.string.common_yes)),
        )

        displayIn(this, badConditionDialog)
    }
}
