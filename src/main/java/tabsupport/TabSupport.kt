package tabsupport

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.nav.context.EventHandler
import com.jalnerio.features.home.model.tabs.base.BaseTabViewModel
import com.jalnerio.features.home.ui.tabs.products.ProductsTabHomeFragment
import event.SingleUseEvent

/**
 * Passes each home state to [observer] while [owner] is active.
 */
fun LiveData<Any?>.observeHomeState(owner: LifecycleOwner, observer: (Any?) -> Unit) {
    observe(owner, Observer { observer(it) })
}

/**
 * Follows the tab view model's navigation: each target it resolved (navigateTo) is shown once by
 * the tab.
 */
fun observeTabState(fragment: ProductsTabHomeFragment, viewModel: BaseTabViewModel, owner: LifecycleOwner) {
    viewModel.liveState.observe(owner, Observer { event: SingleUseEvent<Any?> ->
        (event.consume() as? EventHandler)?.let { fragment.showContent(it) }
    })
}
