package app.actions2

import ui.layout.Coordinates
import ui.state.EventDispatcher

class PageIndexAdapter(private val detailAction2: EventDispatcher, private val openDetails2: Int) :
  Function1<Any?, Unit> {
  override fun invoke(rawIndex: Any?) {
    val functionCallbackExpectingIndex = openDetails2
    if (functionCallbackExpectingIndex == 0) {
      val index = rawIndex as Int
      detailAction2.dispatchIndex(index)
    } else {
      val asposition = rawIndex as Coordinates
      // The index is held in the upper 32 bits of the packed value
      val index = asposition.packedValue().shr(32).toInt()
      detailAction2.dispatchIndex(index)
    }
  }
}
