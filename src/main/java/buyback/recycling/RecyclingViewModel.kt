/*
 * Submits a recycling request for the category taken from saved state, then loads its details and
 * publishes a finished event with the order id and the encoded shipping label. The init block runs
 * all of this under a 4 s timeout and adds waits so the loading animation can play out. Any
 * failure publishes an event with no order data instead.
 */
package buyback.recycling

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics8.FlowOrigin
import app.recycling.FilterRepository
import app.recycling.SortRepository
import app.recycling2.RecyclingDetails
import app.resources10.StringResourceIds
import app.ui.state2.Loading
import java.net.URLEncoder
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import ui.events.FinishedUiEvent

public class RecyclingViewModel(
  res: Resources,
  private val getRecyclingDetailsUseCase: FilterRepository,
  private val submitRecyclingUseCase: SortRepository,
  savedStateHandle: SavedStateHandle,
) : ItemsViewModel() {

  /**
   * Stays null until a run ends, then is set either by publishResult or by the failure branch in
   * init.
   */
  private val resultState = MutableStateFlow<FinishedUiEvent?>(null)

  public val category: String? = savedStateHandle["category"]
  private val journey: String = savedStateHandle.get<String>("journey") ?: FlowOrigin.UNKNOWN.value

  /**
   * Fixed loading content; its 4 s animation matches the timeout used in init.
   */
  private val loadingState = MutableStateFlow(
    Loading(
      title = res.getString(StringResourceIds.buyback_recycling_loading_title),
      animationDuration = 4.seconds,
      info = res.getString(StringResourceIds.buyback_recycling_loading_info),
      congratulationContent = res.getString(StringResourceIds.buyback_recycling_loading_congratulations),
    )
  )

  init {
    viewModelScope.launch {
      val startTime = System.currentTimeMillis()
      runCatching {
        // Covers the submit call, the wait, fetchCategory and its own wait, so if together they
        // pass 4000 ms the block is cancelled and the failure branch runs.
        withTimeout(4000) {
          // A missing category throws here and is caught by runCatching, which ends in the failure
          // event.
          requireNotNull(category) { "No valid category found" }
          val normalizedCategory = category.uppercase()

          val result = submitRecyclingUseCase.fetchMarketRecycling(normalizedCategory).getOrThrow()

          // Wait until at least 3.5 s have passed since the start
          val delay = 3500 - (System.currentTimeMillis() - startTime)

          // Example: if the submit returns after 1200 ms, the delay is 2300 ms and brings the
          // total to 3500 ms; at or past 3500 ms there is no wait.
          if (delay > 0) {
            delay(delay)
          }

          fetchCategory(result)

          return@withTimeout result
        }
      }.onSuccess {
        // Nothing to publish here, because publishResult has already set resultState inside the
        // block.
        return@launch
      }.onFailure {
        // On failure, finish once 4 s have passed since the start
        delay(4000 - (System.currentTimeMillis() - startTime))
        // If the time left is negative, e.g. after 4200 ms, delay returns at once and the event is
        // published immediately.
        resultState.update {
          FinishedUiEvent(
            orderId = null,
            shippingUrl = null,
            category = category,
            journey = journey,
          )
        }
      }
    }
  }

  suspend fun fetchCategory(category: String) {
    val startTime = System.currentTimeMillis()

    val result = getRecyclingDetailsUseCase.fetchRecyclingData(category).getOrThrow()

    publishResult(startTime, result)
  }

  suspend fun publishResult(startTime: Long, result: RecyclingDetails) {
    // Here delay is the elapsed time plus 3500. Example: with 100 ms since startTime it is 3600,
    // 4000 - 3600 = 400 is positive, and the wait is 3980 - 3600 = 380 ms; from 500 ms elapsed on
    // there is no wait.
    val delay = System.currentTimeMillis() - startTime + 3500
    if (4000 - delay > 0) {
      delay(3980 - delay)
    }
    // Form-encodes the URL, so characters such as / ? & become percent escapes and spaces become
    // +.
    val encodedShippingLabel = URLEncoder.encode(result.shippingLabelUrl, Charsets.UTF_8.name())
    resultState.update {
      FinishedUiEvent(
        orderId = result.orderId,
        shippingUrl = encodedShippingLabel,
        category = category,
        journey = journey,
      )
    }
  }

  override fun getErrors(): StateFlow<Loading> = loadingState

  override fun getItems(): MutableStateFlow<FinishedUiEvent?> = resultState
}
