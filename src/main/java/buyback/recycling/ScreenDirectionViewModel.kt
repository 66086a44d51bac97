/*
 * Exposes the screen direction params kept in saved state as a read-only state flow, along with a
 * replaying start signal that onStart emits.
 */
package buyback.recycling

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.buyback.params.ZenneLiaParams
import app.flow.stateInEagerly
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

public class ScreenDirectionViewModel(
  savedStateHandle: SavedStateHandle,
) : ActionViewModel() {

  /**
   * If the argument is absent, the params fall back to an empty category and a null
   * journey.
   */
  private val directionParam = savedStateHandle.getStateFlow(
    "PARAM_SCREEN_DIRECTION",
    ZenneLiaParams(
      "",
      null,
    ),
  )

  /**
   * Holds null as its initial value, then mirrors directionParam and skips any null params.
   */
  private val actions: StateFlow<ZenneLiaParams?> =
    directionParam
      .filterNotNull()
      .stateInEagerly(
        viewModelScope,
        null,
      )

  override fun getActions(): StateFlow<ZenneLiaParams?> = actions

  /**
   * replay = 1 keeps the last start signal, so a collector that subscribes after onStart still
   * receives it.
   */
  private val state: MutableSharedFlow<Unit> = MutableSharedFlow(
    replay = 1
  )

  override fun getState(): MutableSharedFlow<Unit> = state

  /**
   * Each call emits one more Unit from a new coroutine on viewModelScope.
   */
  public override fun onStart() {
    viewModelScope.launch {
      state.emit(Unit)
    }
  }
}
