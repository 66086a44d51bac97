package presenterbindings

import androidx.recyclerview.widget.RecyclerView
import app.braze.deferred.CompositeCallback
import app.home.impressions.IntCallback
import app.home.impressions.ViewHost
import app.home.impressions.VisibilityTracker
import app.scope.CoroutineScopeImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Binds a screen's presenter (its view model) to the fragment's views.
 */
object PresenterBindings {

    /**
     * The list's impressions: each position that becomes visible in [recyclerView] is handed to
     * [host] (ViewHost.bind, which emits it on the host's event bus) in [scope].
     */
    @JvmStatic
    fun bindListState(host: ViewHost, scope: CoroutineScope, recyclerView: RecyclerView) {
        val tracker = VisibilityTracker()
        tracker.setupRecyclerVisibilityDetection(recyclerView)
        val impressionScope = CoroutineScopeImpl(scope.coroutineContext)
        tracker.setOnHorizontalRecyclerViewItemVisibleListener(
            CompositeCallback(IntCallback { position -> host.bind(impressionScope, position) }),
        )
    }
}
