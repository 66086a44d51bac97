/*
 * Holds the state of the ship-item funnel: the ordered steps, the index of the next step, a shared
 * flow of navigation events and a shared flow of toolbar states. The reducer sends each Next event
 * to collectNavigation, which advances the index and emits to both flows.
 */
package app.events

import app.callbacks.LazyReducerHolder
import app.callbacks.StateHolderSource
import app.callbacks.lazyReducer
import app.callbacks.next
import app.coroutines3.SuspendAction as NavEvent
import kotlinx.coroutines.flow.MutableSharedFlow

class ShipItemFunnelStore : StateHolderSource {
  val progressChannel = MutableSharedFlow<ToolbarUiState>()

  val stepsBuilder = lazyReducer {
    next { event -> collectNavigation(event) }
  }

  val uiEvents = MutableSharedFlow<NavEvent>()

  override fun getStateStore(): MutableSharedFlow<NavEvent> = uiEvents

  override fun getRouter(): LazyReducerHolder = stepsBuilder

  var steps: List<ResultListener> = emptyList()
  /**
   * Steps must be set before the first Next event. The index starts at 0 and grows by one on every
   * Next event, including the one that finishes.
   */
  var nextStepIndex = 0

  /**
   * With three steps, the first Next leaves the index at 1, so the progression runs 1..3.
   */
  suspend fun emitToolbarState(title: String) {
    progressChannel.emit(
      ToolbarUiState(
        title = title,
        progression = IntProgression.fromClosedRange(
          rangeStart = nextStepIndex,
          rangeEnd = steps.size,
          step = 1,
        ),
      )
    )
  }

}
