/*
 * Routes clicks on the order pick screen to the fragment's view model, using the action code fixed
 * at construction to choose the branch. Each click fetches the view model again from the fragment.
 * Most branches record an analytics tap and then change shared view model state, either by calling
 * increase on a state holder or by storing the chosen order line in the diagnostic context. The
 * last branch and code 3 instead launch order loading in the view model's scope.
 */
package diagnostic.onboarding.orders

import app.analytics8.AppScreen
import analytics6.OrderNotFoundTapAnalytics
import analytics6.SelectOrderTapAnalytics
import analytics.events2.AnalyticsUtils.trackEvent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics.properties.DeviceAttribute
import app.analytics.screen.TapScreenParams
import com.jalnerio.features.diagnostic.onboarding.orders.OrderPickFragment
import core.events.increase
import kotlinx.coroutines.launch

/**
 * Codes 0 to 3 each have their own branch in onClick, and any other value takes the load-orders
 * branch.
 */
class OrderPickClickListener(
    private val fragment: OrderPickFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel()
        when (action) {
            0 -> {
                val orderLine = viewModel.selectedOrderLine
                // With no selected order line, action 0 does nothing at all, not even the
                // analytics tap.
                if (orderLine != null) {
                    trackEvent(viewModel, SelectOrderTapAnalytics)
                    viewModel.diagnosticContext.orderLine = orderLine
                    val product = orderLine.product
                    val brandName = product.brandName
                    // A product without a capacity is reported to analytics as 0.
                    val capacity = product.capacity ?: 0
                    val analyticsRouter = viewModel.analyticsRouter
                    val modelName = product.modelName
                    // Record the chosen device as analytics properties
                    analyticsRouter.setUserProperty(DeviceAttribute(brandName, 3))
                    analyticsRouter.setUserProperty(DeviceAttribute(modelName, 4))
                    analyticsRouter.setUserProperty(DeviceAttribute(capacity))
                    // This runs last in the branch, after the order line is stored in the
                    // diagnostic context and the device properties are set.
                    viewModel.onLoadOrderState.increase()
                }
            }

            1 -> {
                trackEvent(viewModel, OrderNotFoundTapAnalytics)
                viewModel.onNavigationState.increase()
            }

            2 -> {
                trackEvent(viewModel, TapScreenParams(AppScreen.ORDERS_FAIL, 17))
                viewModel.onOrderNotFoundState.increase()
            }

            3 -> {
                val event = TapScreenParams(AppScreen.ORDERS_FAIL, 16)
                trackEvent(viewModel, event)
                // This reload job is not stored in currentFetchJob, so the guard in the last
                // branch cannot see it.
                viewModel.viewModelScope.launch { viewModel.reloadOrders() }
            }

            else -> {
                // Start a new fetch only when none is running
                if (viewModel.currentFetchJob?.isActive != true) {
                    // Storing the job lets later clicks skip launching while it is active. A null
                    // or finished job allows a new load.
                    viewModel.currentFetchJob = viewModel.viewModelScope.launch { viewModel.loadOrders() }
                }
            }
        }
    }
}
