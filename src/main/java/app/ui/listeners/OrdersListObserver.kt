/*
 * Handles values observed by the orders list activity, with the mode fixed at construction. Mode 0
 * forwards the value, cast to a Long-to-Boolean map, to V1_2.y0 together with the activity's view
 * model. Any other mode treats the value as a screen state and sets the error view, progress bar
 * and list visibility from it.
 */
package app.ui.listeners

import android.view.View
import app.state.ContentState
import app.state.ErrorState
import app.state.LoadingState
import com.jalnerio.features.care.myorders.ui.list.MyOrdersListActivity
import com.google.android.gms.internal.measurement.V1_2

class OrdersListObserver(
    private val activity: MyOrdersListActivity,
    private val mode: Int
) : (Any) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(dimensions: Any) {
        when (mode) {
            // At runtime the cast checks only that the value is a Map; its key and value types are
            // not checked here.
            0 -> V1_2.y0(activity.viewModel, dimensions as Map<Long, Boolean>)
            else -> when (dimensions) {
                is ErrorState -> activity.binding.run {
                    revolveContent.bind(dimensions.view)
                    progressBar.visibility = View.GONE
                    ordersList.visibility = View.GONE
                }
                is LoadingState -> activity.binding.run {
                    revolveContent.bind(null)
                    progressBar.visibility = View.VISIBLE
                    ordersList.visibility = View.GONE
                }
                is ContentState -> activity.binding.run {
                    revolveContent.bind(null)
                    progressBar.visibility = View.GONE
                    ordersList.visibility = View.VISIBLE
                }
                else -> activity.binding.run {
                    revolveContent.bind(null)
                    progressBar.visibility = View.GONE
                    ordersList.visibility = View.GONE
                }
            }
        }
    }
}
