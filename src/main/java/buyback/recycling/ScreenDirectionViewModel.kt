package buyback.recycling

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.buyback.params.ZenneLiaParams
import flowutils.toStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

public class ScreenDirectionViewModel(
  savedStateHandle: SavedStateHandle,
) : ActionViewModel() {

  /**
   * If the argument is absent, the params fall back to an empty back-navigation type and a null
   * second value.
   */
  private val directionParam = savedStateHandle.getStateFlow(
    "PARAM_SCREEN_DIRECTION",
    ZenneLiaParams(
      backNavigationType = "",
      null,
    ),
  )

  override val actions: StateFlow<ZenneLiaParams> =
    directionParam
      .filterNotNull()
      .toStateFlow(
        viewModelScope,
        null,
      )

  /**
   * With replay = 1, a collector that subscribes after onStart still receives the last Unit.
   */
  override val state: MutableSharedFlow<Unit> = MutableSharedFlow(
    replay = 1
  )

  public override fun onStart() {
    viewModelScope.launch {
      state.emit(Unit)
    }
  }
}
