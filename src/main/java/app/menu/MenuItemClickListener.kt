package app.menu

import android.view.MenuItem
import app.buyback.funnel.ShippingModeActionProvider
import app.filters.ui.FilterMetadataUiState
import product.controller.MenuActionCallback
import app.search.category.MenuSelectCallback
import com.jalnerio.features.customer.request.ui.CustomerRequestActivity

/**
 * Menu item click listener that runs one of several actions, selected by [kind],
 * on the given [target], and always consumes the click.
 */
class MenuItemClickListener(
  private val kind: Int,
  private val target: Any,
) : MenuItem.OnMenuItemClickListener {
  /**
   * Each kind casts the target to a different type, so a mismatched kind and target pair throws
   * when clicked.
   */
  override fun onMenuItemClick(item: MenuItem): Boolean {
    when (kind) {
      0 -> (target as MenuActionCallback).invoke()
      1 -> (target as MenuSelectCallback).invoke()
      2 -> (target as ShippingModeActionProvider).invoke()
      // A missing click handler is skipped silently, yet the click still counts as handled.
      3 -> (target as FilterMetadataUiState).toolbarActionOnClick?.invoke()
      else -> (target as CustomerRequestActivity).viewModel.onUserClicksOnNotificationButton()
    }
    // Returning true consumes the click for every kind, so no other handler sees it.
    return true
  }
}
