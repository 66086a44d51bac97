package pagecomponent

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import app.callbacks.PresenterCallbacks
import app.ui.lifecycle.ViewModelSource
import app.zaltenia.ZalteNiaState
import shared.bundlebanner.nav.BundleBannerParams

/**
 * What ProductPageFragment reads from its view model (ProductPageViewModel, which ViewModelInitializer
 * kind 19 resolves): the page's events and states it observes, the calls it makes once its view is
 * ready, and the navigation, progress and lifecycle bindings it takes.
 */
interface ProductPageComponent : ViewModelSource, PresenterCallbacks, DefaultLifecycleObserver {

    /** Scroll-to-top events (ProductPageViewUpdater kind 3). */
    val viewState: LiveData<*>

    /** The pictures to show, as events (ProductPageViewUpdater kind 4). */
    val viewEvents: LiveData<*>

    /** The swap banner's state (ProductPageViewUpdater kind 5). */
    val stickyBarState: LiveData<ZalteNiaState>

    /** The bundle banner to add under the page (ProductPageViewUpdater kind 6). */
    val recommendationsState: LiveData<BundleBannerParams>

    /** The page's current state; an Error keeps the product header hidden (updater kind 2). */
    val uiState: LiveData<*>

    /** Called once the fragment has registered all its observers. */
    fun onViewReady()

    /** Called again on each product event of the shared product view model (updater kind 7). */
    fun setupObservers()

    /**
     * The pictures carousel settled on [position] (-1 when no picture is snapped; ScrollHandler
     * mode 1).
     */
    fun onSnapPositionChanged(position: Int)
}
