/*
 * Loads a checkout result when the view model is created and turns it into analytics, screen state
 * and navigation. The init block shows the initial state, then fetches the result in
 * viewModelScope using the destination parameters. It calls saveResult once per transaction id,
 * tracks a success or failure screen event, and publishes a Success or Error ui state. The fetched
 * transaction is kept in checkoutResult, which onRefresh and updateNavigation read to choose
 * between sending a completed outcome, going home or clearing the loading flag. Members of
 * CheckoutUseCases are forwarded to the injected useCases object.
 */
package com.jalnerio.ecommerce.checkout.result.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import checkoutmodel.CheckoutResult
import destination.CheckoutResultDestination
import icons.loadIcon
import kotlinx.coroutines.launch
import outcome.CheckoutOutcome
import payment.paymentMethodIcons
import presentation.DownloadState
import event.SingleUseEvent as Resource
import resources.R
import screen.ScreenData
import screenevents.CheckoutScreenEvent
import screenevents.FailureEvent
import screenevents.SuccessEvent
import spans.boldSpans
import spans.clickableSpans
import usecases.CheckoutUseCases
import usecases.FetchCheckoutResult

internal class CheckoutResultViewModelImpl(
    private val res: Resources,
    override val analytics: AnalyticsRouter,
    private val parameters: CheckoutResultDestination.CheckoutParameters,
    useCases: CheckoutUseCases,
    private val savedState: SavedStateHandle,
) : CheckoutResultViewModel(), CheckoutUseCases by useCases {

    /**
     * Stays null until the fetch in init finishes, so refresh or navigation calls made before then
     * take the non-success paths.
     */
    private var checkoutResult: CheckoutResult? = null

    override val navigationEvents = MutableLiveData<Resource<ScreenData>>()

    override val uiState = MutableLiveData<CheckoutResultUiState>()

    override val dialogEvents = MutableLiveData<Resource<DownloadState>>()

    init {
        show(CheckoutResultUiState.Initial)
        viewModelScope.launch {
            val result = fetchResult(parameters.id, parameters.type, parameters.extra)
            val transaction = result.value
            // The result is saved only once per transaction
            if (savedState.get<String>(KEY_TRANSACTION_ID) != transaction.id) {
                // The id is stored in the SavedStateHandle, so a view model recreated with the
                // same saved state skips saveResult for that transaction.
                savedState[KEY_TRANSACTION_ID] = transaction.id
                saveResult(transaction)
            }

            // The when has no else branch, so it must cover every CheckoutResult subtype it is
            // matched against.
            val screenEvent: CheckoutScreenEvent = when (transaction) {
                is CheckoutResult.Success -> SuccessEvent(
                    orderId = transaction.orderId,
                    method = transaction.date,
                    sku = transaction.items.joinToString(",") { it.name },
                    type = transaction.icons.type,
                )
                is CheckoutResult.Failure -> FailureEvent(
                    context = transaction.id.orEmpty(),
                    method = transaction.date,
                    sku = transaction.items.joinToString(",") { it.name },
                    type = transaction.icon,
                    reason = transaction.reason,
                )
            }
            trackScreen(screenEvent)
            // This is assigned only after tracking, so a refresh that arrives while the fetch is
            // still running still sees null.
            checkoutResult = result.value
            when (result) {
                is FetchCheckoutResult.Result.Success -> {
                    val success = result.value
                    val mail = resumePoint()
                    // distinct collapses order lines that share a product, so two lines of product
                    // A count as one product.
                    val products = success.orderLines.map { it.product }.distinct()
                    // With one product A, or none, the single-product text is used with A or an
                    // empty name. With products A, B and C, the several-products text gets "A, B"
                    // (default ", " separator) and then C.
                    val content = if (products.size <= 1) {
                        res.getString(
                            R.string.checkout_success_content_one,
                            products.firstOrNull()?.name ?: "",
                        )
                    } else {
                        res.getString(
                            R.string.checkout_success_content_several,
                            products.subList(0, products.size - 1).joinToString { it.name.orEmpty() },
                            products.last().name,
                        )
                    }

                    // Every product name passed here is meant to be shown in bold inside the
                    // content text.
                    val contentText = boldSpans(content, products.map { it.name })
                    val footer = res.getString(R.string.checkout_success_bottom_line1, mail)
                    // The mail string is the clickable part of the footer.
                    val footerText = clickableSpans(footer, mapOf(mail to {}), null)

                    val actions = createActions(
                        success,
                        {},
                        {},
                        {},
                    )

                    show(
                        CheckoutResultUiState.Success(
                            contentText,
                            footerText,
                            actions,
                            {},
                        )
                    )
                }

                is FetchCheckoutResult.Result.Failure -> {
                    val icons = paymentMethodIcons(result.paymentMethods)
                    show(
                        CheckoutResultUiState.Error(
                            result.value.reason,
                            icons.map { loadIcon(res, it) },
                            {},
                        )
                    )
                }
            }
        }
    }

    override fun onRefresh() {
        // Comparing to true makes a null result, a failure, or null additionalItems all skip the
        // completed outcome. Only a success with an empty additionalItems list, together with
        // shouldSendResult, sends it.
        if ((checkoutResult as? CheckoutResult.Success)?.additionalItems?.isEmpty() == true && shouldSendResult()) {
            navigationEvents.sendResult(CheckoutOutcome.Completed)
        }
        // This runs whether or not the outcome was sent.
        updateNavigation()
    }

    fun updateNavigation() {
        // A success navigates Home. A failure, or a result that has not arrived yet, only turns
        // loading off.
        when (checkoutResult) {
            is CheckoutResult.Success -> navigationEvents.navigateTo(CheckoutResultDestination.Target.Home)
            else -> navigationEvents.setLoading(false)
        }
    }

    companion object {
        /**
         * Saved-state key holding the id of the last transaction passed to saveResult.
         */
        private const val KEY_TRANSACTION_ID = "KEY_TRANSACTION_ID"
    }
}
