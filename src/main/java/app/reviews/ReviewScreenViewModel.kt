package app.reviews

import analytics.tracking.EventSink
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import app.nav.context.EventHandler
import app.ui.savedstate.SavedStateStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A base class for all view models that implements a view with a review component.
 *
 * Overriding this base class allows for the implementation of every flow related to
 * a review component e.g. translation of the review.
 */
abstract class ReviewScreenViewModel<STATE : ViewState, ACTION : UiEvent, NAVIGATION : NavigationData> :
    ViewModel(),
    EventSink,
    SavedStateStore,
    EventHandler<ReviewsUiMarker> {

    /**
     * A mutable flow, so the shared review flows can push state updates directly.
     */
    abstract fun getUiState(): MutableStateFlow<
        ReviewsViewStateMarker<STATE, ACTION, NAVIGATION>,
        >

    abstract fun getUiEvents(): SharedFlow<EventWrapper<ACTION>>

    abstract fun getNavigationEvents(): Flow<EventWrapper<NAVIGATION>>

    /**
     * Null means there is no pending error; each error is wrapped as a one-shot event.
     */
    abstract fun getErrorFlow(): MutableStateFlow<EventWrapper<Error>?>

    abstract fun getLoadingState(): StateFlow<Boolean>

    /**
     * Subclasses that override this must call super so the screen-view event is still emitted.
     */
    @CallSuper
    override fun handleScreenEvent() {
        // Skipped when screenEvent is null.
        screenEvent?.let {
            emitEvent(it)
        }
    }

    abstract fun handleAction(action: ReviewsUiMarker)
}
