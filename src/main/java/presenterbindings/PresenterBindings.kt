package presenterbindings

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.braze.deferred.CompositeCallback
import app.home.impressions.IntCallback
import app.home.impressions.ViewHost
import app.home.impressions.VisibilityTracker
import app.scope.CoroutineScopeImpl
import app.ui.lifecycle.ViewModelSource
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope

/**
 * Binds a screen's presenter (its view model) to the fragment's views.
 */
object PresenterBindings {

    /**
     * The presenter's view state on [fragment] for as long as its view lives: each error the
     * presenter posts is shown as a message, through the toast helper the presenters use
     * (BaseCheckoutViewModel.setCallback). Loading is bound apart (bindProgress).
     *
     * Guess: the lost binder's body is shown nowhere (the cart fragment is its only caller).
     */
    @JvmStatic
    fun bindViewState(fragment: Fragment, presenter: ViewModelSource) {
        presenter.errorState.observe(fragment.viewLifecycleOwner) { error -> c_2.n0(fragment, error) }
    }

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
