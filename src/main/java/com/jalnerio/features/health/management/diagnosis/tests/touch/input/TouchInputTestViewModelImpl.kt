/*
 * Runs the touch-input test. Once the view reports its size, the grid is generated and published
 * as screen state. Each tapped cell is then checked by CellTouchHandler against the current cells.
 * The result finishes the test through uploadSuccess, shows a toast on a miss, or hands off to
 * TimeoutHandler. The row and column counts stored by onGridCreated are shared with publishGrid,
 * which does nothing until both are set.
 */
package com.jalnerio.features.health.management.diagnosis.tests.touch.input

import com.jalnerio.foundation.analytics.AnalyticsRouter
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import grid.CellTouchHandler
import grid.CellTouchHandler.CellResult
import grid.GridFactory
import grid.TimeoutHandler
import gridevents.GridCreatedEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import message.MessageModel
import message.MessageType
import missevents.GameMissEvent
import navigation.ScreenData
import app.callbacks.PresenterCallbacks
import paymentresult.PaymentResult
import event.SingleUseEvent as Resource
import result.ScreenDataKind
import screenstate.ScreenState
import toast.ToastContext
import toolbar.ToolbarState
import winevents.GameWonEvent

class TouchInputTestViewModelImpl(
    private val createTheGrid: GridFactory,
    private val onCellTouched: CellTouchHandler,
    private val onTimeOutHandler: TimeoutHandler,
    private val res: Resources,
    private val context: ToastContext,
    override val analytics: AnalyticsRouter
) : TouchInputTestViewModel(), PresenterCallbacks {

    /**
     * Both counts are set only in onGridCreated and stay null until then, which publishGrid checks
     * before building a grid.
     */
    private var selectedRow: Int? = null
    private var selectedColumn: Int? = null
    override val toolbarState: MutableLiveData<ToolbarState> = MutableLiveData(ToolbarState(null, null, 6))
    override val navigationEvents: MutableLiveData<Resource<ScreenData>> = MutableLiveData()
    override val screenState: MutableLiveData<ScreenState> = MutableLiveData()
    override val toastEvents: MutableLiveData<Resource<MessageModel>> = MutableLiveData()
    private var timeoutJob: Job? = null

    override fun onGridCreated(width: Int, height: Int) {
        onTimeOutHandler.cancel()
        // Height is stored as the row count and width as the column count. publishGrid passes them
        // as (columns, rows), so a call with width 4 and height 6 generates with 4, then 6.
        selectedRow = height
        selectedColumn = width
        // This call must follow both assignments, or the null check in publishGrid would skip
        // publishing.
        publishGrid()
        track(GridCreatedEvent())
        showToast(
            MessageModel(
                title = res.getString(R.string.health_management_screen_touch_input_info_toast_title),
                description = res.getString(R.string.health_management_screen_touch_input_info_toast_description),
                iconDrawableId = R.drawable.pic_dr_phony,
                messageType = MessageType.NEUTRAL,
                duration = 3000
            )
        )
    }

    override fun onCellSelected(position: Int) {
        // If no grid has been published yet, the chain yields null and the touch is ignored
        // entirely, including the job restart below.
        screenState.value
            ?.grid
            ?.cells
            ?.also { cells ->
                when (val result = onCellTouched.handleCellTouched(position, cells)) {
                    is CellResult.Success -> {
                        // On success, the timeout handler is stopped and records its result before
                        // the win event is tracked and the upload starts.
                        onTimeOutHandler.stopAndTrackResult()
                        track(GameWonEvent(5))
                        uploadSuccess(
                            message = res.getString(R.string.health_management_screen_touch_input_success),
                            type = ScreenDataKind.SUCCESS,
                            context = context
                        )
                    }
                    is CellResult.Miss -> {
                        // A miss only tracks the event and shows a toast with duration 3000. The
                        // published grid is left as it is.
                        track(GameMissEvent())
                        showToast(
                            MessageModel(
                                title = res.getString(R.string.health_management_screen_touch_input_success_toast_title),
                                description = res.getString(R.string.health_management_screen_touch_input_success_toast_description),
                                iconDrawableId = R.drawable.pic_dr_phony,
                                messageType = MessageType.SUCCESS,
                                duration = 3000
                            )
                        )
                    }
                    is CellResult.Timeout -> {
                        // A timeout is handed to TimeoutHandler.onTimeout, and no tracking or
                        // toast happens here.
                        onTimeOutHandler.onTimeout()
                    }
                    is CellResult.Other -> Unit
                }
                // Restart the job after every touch
                timeoutJob?.cancel()
                // This runs for every result, including Other. The old job is cancelled before the
                // new one is stored, so only one timeoutJob is referenced at a time.
                timeoutJob = viewModelScope.launch {
                }
            }
    }

    /**
     * Builds a new ScreenState from the stored size, so the grid previously held in screenState is
     * replaced and not updated in place.
     */
    fun publishGrid() {
        if (selectedRow != null && selectedColumn != null) {
            screenState.value =
                ScreenState(grid = createTheGrid.generateGrid(selectedColumn!!, selectedRow!!))
        }
    }

    /**
     * Returns the same LiveData instance as navigationEvents, so observers of either field see the
     * same events.
     */
    override val paymentNavigationEvents: MutableLiveData<Resource<ScreenData>>
        get() = navigationEvents
}
