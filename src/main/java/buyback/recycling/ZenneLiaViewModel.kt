/*
 * Backs the recycling category screen. It holds a fixed UI state with a single smartphone category
 * card, tracks the journey read from saved state for analytics, and turns ship item requests and
 * confirmations into events. Each request first sends a category tap analytics event, then emits
 * the request from a coroutine on viewModelScope.
 */
package buyback.recycling

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics8.FlowOrigin
import app.animation.shape.ComponentHelpers
import app.drawables.PicDrawables
import app.resources10.StringResourceIds
import app.ui.state2.DeviceCategoryUiState
import kotlinx.collections.immutable.persistentListOf
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import recycling.events.RecyclingCategoriesScreenEvent
import recycling.events.RecyclingCategoryTapEvent
import revolve.RevolveListItemCardState

public class ZenneLiaViewModel(
  res: Resources,
  override val analytics: AnalyticsRouter,
  savedStateHandle: SavedStateHandle,
) : BaseShipItemViewModel() {

  /**
   * Never changes after construction, because the flow is created with one value and exposed only
   * as a read-only StateFlow.
   */
  override val uiState: StateFlow<DeviceCategoryUiState> = MutableStateFlow(
    DeviceCategoryUiState(
      title = res.getString(
        StringResourceIds.buyback_recycling_funnel_navigation_title
      ),
      headline = res.getString(
        StringResourceIds.buyback_recycling_funnel_title
      ),
      deviceCategories = persistentListOf(
        RevolveListItemCardState(
          title = res.getString(StringResourceIds.buyback_recycling_funnel_category_smartphone),
          image = PicDrawables.pic_category_smartphone,
        ),
      )
    )
  )

  // The chosen category with its journey (OnCategorySelectedUiEvent), or ShipItemConfirmEvent once
  // the ship item is confirmed.
  override val eventFlow: MutableSharedFlow<Any> = MutableSharedFlow()
  /**
   * Declared lateinit but assigned in init, so getScreenEvent can be called right after
   * construction.
   */
  lateinit var journeyState: RecyclingCategoriesScreenEvent

  /**
   * Falls back to the UNKNOWN origin value when the journey argument is missing; both analytics
   * events convert it back with FlowOrigin.fromValue.
   */
  internal val journey: String =
    savedStateHandle.get<String>("journey") ?: FlowOrigin.UNKNOWN.value

  /**
   * Must stay below journey, because Kotlin runs property initializers and init blocks in
   * declaration order; placed above it, this block would see journey unset.
   */
  init {
    // The journey state is assigned at creation, so it is already set for the first screen event.
    journeyState = RecyclingCategoriesScreenEvent(
      journey = FlowOrigin.Companion.fromValue(journey),
    )
  }

  override fun getScreenEvent() = journeyState

  /**
   * The tap event is sent synchronously before the coroutine is launched, so it always goes out
   * before the request emission runs.
   */
  override fun onShipItemRequested(category: String) {
    ComponentHelpers.sendScreenEvent(
      listenerRegistry = this,
      event = RecyclingCategoryTapEvent(
        journey = FlowOrigin.Companion.fromValue(journey),
      )
    )
    viewModelScope.launch {
      emitShipItemRequest(category)
    }
  }

  override fun onShipItemConfirmed() {
    // The confirm event is emitted after the ship item is confirmed, with no category attached.
    viewModelScope.launch {
      emitShipItemConfirm()
    }
  }
}
