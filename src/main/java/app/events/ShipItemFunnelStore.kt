package app.events

import app.callbacks.LazyReducerHolder
import app.callbacks.StateHolderSource
import app.callbacks.lazyReducer
import app.nav.event.NavEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Holds the ordered funnel steps and the cursor used to walk them.
 */
class ShipItemFunnelStore : StateHolderSource {
  val progressChannel = MutableSharedFlow<ToolbarUiState>()

  val stepsBuilder = lazyReducer {
    next { event -> collectNavigation(event) }
  }

  val uiEvents = MutableSharedFlow<NavEvent>()

  override val stateStore: MutableSharedFlow<NavEvent>
    get() = uiEvents

  override val router: LazyReducerHolder
    get() = stepsBuilder

  var steps: List<ResultListener> = emptyList()
  /**
   * Index of the step after the one shown; starts at 0 so the first Next shows steps[0].
   */
  var nextStepIndex = 0

  suspend fun emitToolbarState(title: String) {
    progressChannel.emit(
      ToolbarUiState(
        title = title,
        progression = IntProgression.fromClosedRange(
          rangeStart = nextStepIndex,
          rangeEnd = steps.size,
          step = nextStepIndex,
        ),
      )
    )
  }

}
