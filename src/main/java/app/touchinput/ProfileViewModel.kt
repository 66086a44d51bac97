/*
 * Drives a touch-input test screen: a size report builds a grid of untouched cells, each click
 * marks one cell and may reach a milestone, and milestones trigger analytics events, dialog flags,
 * a toast or a stored result. onScreenSizeChanged must run first, since it records the size that
 * rebuildGrid needs and resets the flags on onTimeOutHandler. Cells keep their touched state in
 * per-cell LiveData inside the TouchInputTestUiState published by gridLiveData, and onCellClicked
 * reads that state back. Each click also restarts the single coroutine job held in gridJob.
 */
package app.touchinput

import app.analytics8.AnalyticsEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.events2.AutoEvent
import app.callbacks.PresenterHost
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.nav.context.NavigationRequest as DialogNavigation
import app.ui.feedback.BmToastData
import app.ui.feedback.Status2
import app.touchinput.grid.GridCell
import app.touchinput.grid.GridLayout as GridLayout2
import app.helpers.AppHelpers
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.serialization.LiveDataUtils
import livestate.ValueHolder
import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import app.params.AnalyticsParameter
import app.navigation3.ScreenNavigation
import app.analytics.events3.ScreenEventParams
import search.SearchCache
import app.grid.GridSize
import app.resources10.StringResourceIds
import touchgrid.AllSelected
import app.feature.brilatra.AnalyticsTracker
import app.feature.brilatra.DimensionsHolder
import touchgrid.HalfSelected
import touchgrid.NoneSelected
import touchgrid.SingleSelected
import app.feature.brilatra.TouchInputDialogHandler
import app.input.TouchInputSingleton
import app.touchinput.ui.TouchInputTestUiState
import com.jalnerio.R
import event.SingleUseEvent as Event4
import app.nav.context.NavigationRequest as AccountZoneDestination
import app.ui.feedback.BmToastData as AccountZoneState
import app.animation.shape.ComponentHelpers

class ProfileViewModel(
    private val createTheGrid: DimensionsHolder,
    private val onCellTouched: AnalyticsTracker,
    override val onTimeOutHandler: TouchInputDialogHandler,
    override val res: Resources,
    override val context: SearchCache,
    override val analytics: AnalyticsRouter
) : TouchInputTestViewModel(), PresenterHost {

    /**
     * Starts from a default GridSize and is only exposed through gridSize; nothing in this class
     * writes to it.
     */
    private val gridSizeLiveData = MutableLiveData(GridSize())
    /**
     * Single-use navigation events; this same LiveData is exposed as both viewModelStore2 and
     * events, and awaitResult waits on it.
     */
    private val eventLiveData = MutableLiveData<Event4<AccountZoneDestination>>()
    private val gridLiveData = MutableLiveData<TouchInputTestUiState>()
    /**
     * AccountZoneState is an alias of BmToastData, so this holds single-use toast data events.
     */
    private val actionLiveData = MutableLiveData<Event4<AccountZoneState>>()
    /**
     * Both stay null until the first onScreenSizeChanged, and rebuildGrid does nothing while
     * either is null.
     */
    private var lastWidth: Int? = null
    private var lastHeight: Int? = null
    private var gridJob: Job? = null

    override suspend fun awaitResult(event: EventHandler) = LiveDataUtils.awaitEvent(eventLiveData, event)
    override val viewModelStore2 get() = eventLiveData
    override val actionState get() = actionLiveData
    override val events get() = eventLiveData
    override val gridState: LiveData<TouchInputTestUiState> get() = gridLiveData

    override val gridSize get() = gridSizeLiveData

    override fun setListener(screenNavigation: ScreenNavigation) {
        AppHelpers.setResultForDirection(this, screenNavigation, "START_PAYMENT_REQUEST_KEY")
    }
    override fun dispatchRequest(navigationRequest: NavigationRequest, coroutineContext: CoroutineContext) {
        // DialogNavigation is an alias of NavigationRequest, so this cast never fails.
        AppHelpers.navigateWithContext(this, navigationRequest as DialogNavigation, coroutineContext)
    }

    override fun onScreenSizeChanged(width: Int, height: Int) {
        // A new size starts the test over, so both dialog flags on onTimeOutHandler are cleared
        // before the grid is rebuilt.
        onTimeOutHandler.apply {
            shouldShowDialog = false
            dialogShown = false
        }
        // The size must be stored before rebuildGrid runs, because it reads the size back from
        // these fields.
        lastHeight = height
        lastWidth = width
        rebuildGrid()

        // Reports the touch input screen as shown, together with the auto event for the opening
        // notification.
        val analyticsParams = listOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.TOUCH_INPUT.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.HEALTH_MANAGEMENT.value),
            AnalyticsParameter(AnalyticsProperty.AUTO_EVENT_NAME, AnalyticsEvent.NOTIF_MAKE_EM_POP.value)
        )
        ComponentHelpers.sendScreenEvent(this, AutoEvent(analyticsParams))

        // Title and description for the NEUTRAL info toast below; the SUCCESS toast at the
        // half-way mark uses its own strings.
        val title = res.getString(StringResourceIds.health_management_screen_touch_input_info_toast_title)
        val subtitle = res.getString(StringResourceIds.health_management_screen_touch_input_info_toast_description)
        com.bumptech.glide.c_2.n0(this, BmToastData(title, subtitle, R.drawable.pic_dr_phony, Status2.NEUTRAL, 3000))
    }

    override fun onCellClicked(cellIndex: Int) {
        // Clicks that arrive before any grid was built are ignored.
        val cells = gridLiveData.value?.gridLayout?.cells ?: return
        // A cell whose holder is null counts as untouched, like one holding false; an index
        // outside the grid throws.
        val alreadyTouched = cells[cellIndex].liveData.value?.value == true
        // Only a newly touched cell can reach a new milestone
        val result = if (alreadyTouched) {
            NoneSelected
        } else {
            cells[cellIndex].liveData.value = ValueHolder(true)
            val touchedCount = cells.count { it.liveData.value?.value == true }
            val allTouched = touchedCount == cells.size
            // Branches are tried in order, so on small grids an earlier milestone wins: with 3
            // cells size / 2 is 1, so the first touch gives SingleSelected, not HalfSelected. With
            // 100 cells, touches 1, 50 and 100 give SingleSelected, HalfSelected and AllSelected,
            // and every other touch gives NoneSelected.
            when {
                touchedCount == 1 -> SingleSelected
                touchedCount == cells.size / 2 -> HalfSelected
                allTouched -> AllSelected
                else -> NoneSelected
            }
        }
        when (result) {
            is AllSelected -> {
                // Once every cell is touched, the dialog is marked as shown, then the success
                // screen is reported and the success text is stored.
                onTimeOutHandler.dialogShown = true
                val analyticsParams = listOf(
                    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.TOUCH_INPUT_SUCCESS.value),
                    AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.HEALTH_MANAGEMENT.value)
                )
                ComponentHelpers.sendScreenEvent(this, ScreenEventParams(analyticsParams))
                storeResult(res.getString(StringResourceIds.health_management_screen_touch_input_success), TouchInputSingleton.INSTANCE, context)
            }
            is HalfSelected -> {
                val analyticsParams = listOf(
                    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.TOUCH_INPUT.value),
                    AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.HEALTH_MANAGEMENT.value),
                    AnalyticsParameter(AnalyticsProperty.AUTO_EVENT_NAME, AnalyticsEvent.NOTIF_KEEP_GOING.value)
                )
                ComponentHelpers.sendScreenEvent(this, AutoEvent(analyticsParams))

                val title = res.getString(StringResourceIds.health_management_screen_touch_input_success_toast_title)
                val subtitle = res.getString(StringResourceIds.health_management_screen_touch_input_success_toast_description)
                com.bumptech.glide.c_2.n0(this, BmToastData(title, subtitle, R.drawable.pic_dr_phony, Status2.SUCCESS, 3000))
            }
            is SingleSelected -> {
                // After the first touch, onTimeOutHandler is told a dialog may be shown;
                // onScreenSizeChanged clears this flag again.
                onTimeOutHandler.shouldShowDialog = true
            }
            is NoneSelected -> {}
        }
        // Runs on every click, repeated touches included; the previous job is cancelled, so only
        // the newest launch is kept in gridJob.
        gridJob?.cancel()
        gridJob = viewModelScope.launch { TouchInputLoadCoroutine() }
    }

    /**
     * Fits a grid to the last reported size: cell counts come from rounding the size over cell
     * plus stroke, then each cell is resized so the cells and the strokes between them fill the
     * size exactly.
     */
    override fun rebuildGrid() {
        val width = lastWidth ?: return
        val height = lastHeight ?: return
        with(createTheGrid) {
            // Example: width 1072, this.width 100 and strokeWidth 8 give 1072 / 108 ≈ 9.93, so 10
            // columns, and (1072 - 9 * 8) / 10 = 100.
            val columns = (width.toFloat() / (this.width + strokeWidth)).roundToInt()
            // Same rounding for rows: height 1000 with this.height 100 and strokeWidth 8 gives
            // 1000 / 108 ≈ 9.26, so 9 rows, each (1000 - 8 * 8) / 9 = 104.
            val rows = (height.toFloat() / (this.height + strokeWidth)).roundToInt()
            // this.width and this.height are overwritten, so the next rebuild starts from the fitted size.
            this.width = (width - (columns - 1) * strokeWidth) / columns
            this.height = (height - (rows - 1) * strokeWidth) / rows
            // Publishing a new state replaces every cell, so all touched marks are lost on each
            // rebuild.
            gridLiveData.value = TouchInputTestUiState(
                GridLayout2(rows, columns, Array(rows * columns) {
                    // Every cell gets the fitted size and starts untouched with
                    // ValueHolder(false).
                    GridCell(this.width, this.height, strokeWidth, MutableLiveData(ValueHolder(false)))
                }.toList()))
        }
    }
}
