/*
 * Builds the touch-screen test grid. init turns 60dp and 2dp into pixels with the display density,
 * calls c() on the surface-touch entry and starts the timer. layoutGrid fits a whole number of
 * cells into the container, stretches them to fill it, stores the fitted size back into
 * cellWidth/cellHeight and publishes a TouchGrid through gridLiveData. Every cell starts with a
 * false touched flag.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.touchscreen.model

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.TestViewModel
import event.SingleUseEvent as Resource
import eb0.TouchCell
import eb0.TouchGrid
import i80.Diagnostic
import ib0.InputType
import kh.ButtonType
import op.TouchEvents
import pp0.AnalyticsRouter
import un.Drawables
import xp0.ScreenName
import xp0.TestId
import kotlin.Unit
import kotlin.math.roundToInt

class TouchScreenTestViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    analyticsRouter: AnalyticsRouter
) : TestViewModel(resources, diagnostic, analyticsRouter) {

    override val testType: TestId = TestId.TEST_TOUCH
    override val category: ScreenName = ScreenName.TOUCH
    override val state = TouchEvents.Default
    override val inputType: InputType = InputType.FAB

    private val events = MutableLiveData<Resource<Unit>>()

    private val gridState = MutableLiveData<TouchGrid>()
    val gridLiveData: LiveData<TouchGrid> = gridState

    var cellWidth: Int
    var cellHeight: Int
    val cellGap: Int

    val surfaceController = diagnostic.a(ButtonType.SURFACE_TOUCH)

    init {
        val density = resources.displayMetrics.density
        // Minimum cell size of 60dp and a 2dp gap between cells
        cellWidth = (60 * density).roundToInt()
        cellHeight = (60 * density).roundToInt()
        cellGap = (2 * density).roundToInt()

        surfaceController.c()
        setTimerActive(true)
    }

    fun layoutGrid(containerWidth: Int, containerHeight: Int) {
        // Counts are rounded to the nearest whole cell. For example, at density 2 (cell 120, gap
        // 4), a 1080x1920 container gives 1080/124 = 8.7 → 9 columns and 1920/124 = 15.5 → 15
        // rows. A container under half a cell rounds to 0, and the divisions below then throw.
        val initialColCount = (containerWidth.toFloat() / (cellWidth + cellGap)).roundToInt()
        val initialRowCount = (containerHeight.toFloat() / (cellHeight + cellGap)).roundToInt()
        // Integer division drops leftover pixels. In the example, (1080 − 4·8)/9 = 116 wide and
        // (1920 − 4·14)/15 = 124 high, so rounding can leave a cell below 60dp.
        val finalCellWidth = (containerWidth - cellGap * (initialColCount - 1)) / initialColCount
        val finalCellHeight = (containerHeight - cellGap * (initialRowCount - 1)) / initialRowCount

        // The cells form a flat list of rows·cols entries. The factory runs once per cell, so each
        // cell gets its own MutableLiveData.
        val grid = Array(initialRowCount * initialColCount) { _ ->
            TouchCell(
                finalCellWidth,
                finalCellHeight,
                cellGap,
                Drawables.background_static_success_hi,
                MutableLiveData(false)
            )
        }.toList()

        // Later calls start from these fitted sizes rather than the density-based ones.
        cellWidth = finalCellWidth
        cellHeight = finalCellHeight
        gridState.value = TouchGrid(initialRowCount, initialColCount, grid)
    }
}
