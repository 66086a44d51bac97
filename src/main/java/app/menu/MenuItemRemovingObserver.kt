/*
 * Lifecycle observer that removes the given item from its menu, by the item's id, when the
 * observed owner is destroyed, whatever kind holds.
 */
package app.menu

import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class MenuItemRemovingObserver(
  private val menu: Menu,
  private val item: MenuItem,
  private val kind: Int,
) : DefaultLifecycleObserver {
  override fun onDestroy(owner: LifecycleOwner) {
    when (kind) {
      0 -> menu.removeItem(item.itemId)
      else -> menu.removeItem(item.itemId)
    }
  }
}
