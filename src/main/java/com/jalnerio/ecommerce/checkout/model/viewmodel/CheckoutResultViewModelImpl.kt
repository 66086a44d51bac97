/*
 * Turns the CheckoutResult in parameters into screen state and exit navigation. On creation it
 * picks a success or error tracker from the result, then a coroutine sends SuccessState, after
 * fetching the user's mail, or ErrorState. Retry, exit and mail-link actions all lead to
 * onExitClicked. Contract members not overridden here are delegated to useCases.
 */
package com.jalnerio.ecommerce.checkout.model.viewmodel

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import checkout.CheckoutDestination
import com.jalnerio.R
import contract.CheckoutResultContract
import dispatchers.DispatcherContext
import errors.parse
import event.SingleUseEvent as Event
import helpers.resolveString
import kotlinx.coroutines.launch
import message.Message
import parameters.CheckoutResultParameters
import result.CheckoutResult
import text.styleLink
import text.styleNames
import trackers.ErrorTracker
import trackers.ResultTracker
import trackers.SuccessTracker
import tracking.Analytics
import tracking.Tracker
import uistate.CheckoutResultState
import viewstate.Notice

internal class CheckoutResultViewModelImpl(
    private val res: Resources,
    override val analytics: Analytics,
    private val parameters: CheckoutResultParameters,
    private val useCases: CheckoutResultContract
) : CheckoutResultViewModel(),
    CheckoutResultContract by useCases {
    /**
     * Built from the same result the init block reads, so tracker and shown state describe the
     * same case; success joins each product's merchant bmId with commas, while failure joins the
     * products themselves.
     */
    private val resultTracker: ResultTracker = when (val checkoutResult = parameters.checkoutResult) {
        is CheckoutResult.Success -> SuccessTracker(
            reference = checkoutResult.reference(),
            priceType = checkoutResult.price(),
            product = checkoutResult.products.joinToString(",") { it.merchant.bmId },
            merchantCode = checkoutResult.merchant.code
        )
        is CheckoutResult.Failure -> ErrorTracker(
            reference = checkoutResult.reference(),
            priceType = checkoutResult.price(),
            product = checkoutResult.products.joinToString(","),
            merchantCode = checkoutResult.code,
            paymentErrorMessage = checkoutResult.paymentError
        )
    }

    override val tracker: Tracker = resultTracker

    /**
     * These streams start empty; state gets its first value only when the init coroutine sends it.
     */
    override val navigationEvents: MutableLiveData<Event<Message>> = MutableLiveData()
    override val state: MutableLiveData<CheckoutResultState> = MutableLiveData()
    override val messages: MutableLiveData<Event<Notice>> = MutableLiveData()

    private val dispatcherContext: DispatcherContext = DispatcherContext.Main

    init {
        viewModelScope.launch(dispatcherContext) {
            // Failure needs no lookup: its error codes are parsed and each is resolved through
            // res, and retry leaves through onExitClicked just as exit does.
            when (val result = parameters.checkoutResult) {
                is CheckoutResult.Success -> {
                    // The bottom line needs the mail, so the success state is sent only after this
                    // call returns.
                    val userMail = useCases.fetchUserMail()
                    sendState(successState(result, userMail))
                }
                is CheckoutResult.Failure -> sendState(
                    CheckoutResultState.ErrorState(
                        content = result.paymentError,
                        errors = parse(result.errorCodes).map { resolveString(res, it) },
                        retry = { onExitClicked() }
                    )
                )
            }
        }
    }

    private fun successState(result: CheckoutResult.Success, userMail: String): CheckoutResultState.SuccessState {
        val merchants = result.products.map { it.merchant }

        // Zero or one merchant uses the single form, with an empty name for zero; for A, B, C the
        // several form gets "A, B" from the default separator, and "C" as the last name.
        val content = if (merchants.size <= 1) res.getString(R.string.checkout_success_content_one, merchants.firstOrNull()?.name ?: "")
        else res.getString(
            R.string.checkout_success_content_several,
            merchants.subList(0, merchants.size - 1).joinToString(truncated = "") { it.name },
            merchants.last().name
        )

        // Names are styled inside the finished sentence, so this must run after content is
        // resolved.
        val text = styleNames(content, merchants.map { it.name })
        // The mail address is embedded in the text, and that same substring is styled as a link
        // whose tap runs onExitClicked.
        val bottomLine = res.getString(R.string.checkout_success_bottom_line1, userMail)
            .styleLink(listOf(userMail to { onExitClicked() }))
        return CheckoutResultState.SuccessState(
            content = text,
            bottomLine = bottomLine,
            items = buildSuccessItems(
                result = result,
                onNavigateToSwap = { onExitClicked() },
                onMerchantSelected = { merchant ->
                    viewModelScope.launch(dispatcherContext) {
                        // Each merchant tap launches its own coroutine on the main context to emit
                        // that merchant's destination.
                        navigationEvents.navigateTo(destinationFor(merchant))
                    }
                },
                retry = { onExitClicked() }
            ),
            onExit = { onExitClicked() }
        )
    }

    override fun onExitClicked() {
        viewModelScope.launch(dispatcherContext) {
            val result = parameters.checkoutResult
            // Only an unconfirmed successful checkout asks the use cases before leaving
            val exit = if (result is CheckoutResult.Success && result.confirmed == false) useCases.confirmExit() else true
            if (exit) {
                navigationEvents.navigateTo(CheckoutDestination.Exit)
            }
            // This runs on both outcomes, after any Exit was emitted, so a declined exit still
            // clears navigation.
            navigationEvents.clearNavigation()
        }
    }
}
