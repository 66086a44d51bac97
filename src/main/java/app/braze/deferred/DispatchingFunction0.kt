package app.braze.deferred

import app.funnel.step.QuestionOptionActions
import buyback2.BuybackQuestionOption
import account.items.AccountDiscussionModel
import app.analytics.screen.TapScreenParams
import androidx.lifecycle.viewModelScope
import app.buyback.mysales.BuybackMySalesViewModel
import app.buyback.mysales.LoadCoroutine
import kotlinx.coroutines.CoroutineScope
import buyback4.BuybackSale
import app.coroutines.CoroutineLauncher
import app.animation.shape.sendScreenEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName as ScreenCategory
import app.analytics8.UiActionEvent
import analytics2.RequestCall
import app.analytics8.OrderStatus as AnalyticsOrderStatus
import app.care.navigation.OrderDetails
import app.flow.collect.OrderListViewModel
import app.helpers.AppHelpers
import app.order.OrderStatus
import app.order.UserOrderLine
import app.livedata.ext.postEvent
import app.params.AnalyticsParameter
import app.promo2.SearchProductCategory2
import app.search.direct.DirectSearch
import app.searchcategory.SearchCategoryViewModel

/**
 * Runs one of several deferred actions, chosen by [index], on [target] with [argument].
 */
class DispatchingFunction0(
    val target: Any?,
    val index: Int,
    val argument: Any?,
) : Function0<Any?> {
    /**
     * Each index picks one branch, and every other value throws (the else branch it used to reach
     * is kept out of the build with the indices no file creates). The
     * casts are unchecked, so a target or argument of the wrong type throws ClassCastException
     * when the action runs, not when it is built.
     */
    override fun invoke(): Any? = when (index) {
        // Indices 0, 1, 9, 10, 17 and 18 (the Braze SDK's own log lambdas) live in
        // the kept-out library part (outside the build) and no app code creates them.
        0, 1 -> throw IllegalArgumentException("Unknown action index $index")
        // Kinds no file creates (app deferred actions) live in the kept-out part of this class
        // (outside the build).
        2, 3, 6, 7, 8, 11, 12, 13, 14, 15, 19, 20, 21, 22, 23, 25, 26, 27, 28 ->
            throw IllegalArgumentException("Unknown kind $index")
        // The order line tap on the orders list (OrderListViewModel builds it with each card).
        4 -> {
            val viewModel = target as OrderListViewModel
            val order = argument as UserOrderLine
            // This when is exhaustive over OrderStatus, so any new status needs a mapping here
            // before this compiles.
            val status = when (order.state.type) {
                OrderStatus.PENDING_PAYMENT -> AnalyticsOrderStatus.PENDING
                OrderStatus.PAID -> AnalyticsOrderStatus.PAID
                OrderStatus.VALIDATED -> AnalyticsOrderStatus.VALIDATED
                OrderStatus.SHIPPED -> AnalyticsOrderStatus.SHIPPED
                OrderStatus.DELIVERED -> AnalyticsOrderStatus.DELIVERED
                // Cancelled and refunded orders are both reported as REFUNDED.
                OrderStatus.CANCELLED, OrderStatus.REFUNDED -> AnalyticsOrderStatus.REFUNDED
                OrderStatus.UNKNOWN -> AnalyticsOrderStatus.UNKNOWN
            }
            // The tap is reported before navigating, so it is sent even if navigation does not
            // complete.
            sendScreenEvent(viewModel, RequestCall(UiActionEvent.SEE_DETAILS, status, null, 12))
            AppHelpers.navigateWithDefaults(viewModel, OrderDetails(order))
            Unit
        }
        16 -> {
            val viewModel = target as BuybackMySalesViewModel
            val scope = viewModel.viewModelScope
            val sale = argument as BuybackSale
            CoroutineLauncher.launch(scope, null, null, LoadCoroutine(viewModel, sale, null) as suspend CoroutineScope.() -> Unit, 3)
            Unit
        }
        5 -> {
            val viewModel = target as SearchCategoryViewModel
            val item = argument as SearchProductCategory2
            // A "see all" item reports the view model's selected category, or "" when none is set.
            // Any other item reports its own name. The landing id always comes from the item.
            val category = if (item.isSeeAll) (viewModel.selectedCategory ?: "") else item.name
            val screenParams = arrayListOf(
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.LANDING_PAGE.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenCategory.LANDING_PAGE.value),
                AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.SEARCH_CATEGORY.value),
                AnalyticsParameter(AnalyticsProperty.SEARCH_TERM, category),
            )
            sendScreenEvent(viewModel, TapScreenParams(screenParams))
            postEvent(viewModel, viewModel.routingEvents, DirectSearch(item.landingId))
            Unit
        }
        24 -> {
            (target as Function1<AccountDiscussionModel, *>).invoke(argument as AccountDiscussionModel)
            Unit
        }
        9, 10 -> throw IllegalArgumentException("Unknown action index $index")
        17, 18 -> throw IllegalArgumentException("Unknown action index $index")
        // A question step's option image was tapped (the kept-out else branch, for another version's
        // view model; its index is not shown, 29 is the first free one).
        29 -> {
            (target as QuestionOptionActions).openImage(argument as BuybackQuestionOption)
            Unit
        }
        else -> throw IllegalArgumentException("Unknown kind $index")
    }
}
