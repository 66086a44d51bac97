/*
 * Lifecycle observer that, when its owner is destroyed, removes the given item from the menu by
 * matching its item id.
 */
package com.jalnerio.shared.components.sharing.ext

import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class SearchItemRemover(
    private val menu: Menu,
    private val menuItem: MenuItem
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        menu.removeItem(menuItem.itemId)
    }
}
