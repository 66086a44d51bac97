/*
 * Runs a touch test as a grid of cells covering a given area. buildGrid takes the area's pixel
 * size and publishes a CellGrid of equally sized cells through cellGridData, and each cell gets
 * its own enabled flag that starts false. On construction the SURFACE_TOUCH result is started and
 * the model is set active. restartTest clears every cell's flag and repeats that start sequence.
 */
package app.grid

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.device.capability.Diagnostic
import app.diagnostics.events.TouchTestEvent
import app.resources5.ResourceIds
import app.timeout.DisplayMode
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.model.DeviceFeature
import diagnostic.model.DiagnosticTest
import diagnostic.ui.DiagnosticViewModel
import diagnostic.ui.RestartableTest
import kotlin.math.roundToInt

class TouchTestViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    analyticsRouter: AnalyticsRouter
) : DiagnosticViewModel(resources, diagnostic, analyticsRouter), RestartableTest {
    override val secondaryContent: ScreenName = ScreenName.TEST_TOUCH
    override val primaryContent: AppScreen = AppScreen.TOUCH
    override fun getScreenEvent(): ScreenViewEvent = TouchTestEvent.instance
    override fun getInputType(): DisplayMode = DisplayMode.FAB

    val stateData = MutableLiveData<Any>()
    val cellGridData = MutableLiveData<CellGrid>()
    /**
     * This is the same LiveData object as cellGridData, not a copy, so both names observe and set
     * one value.
     */
    val cellGrid = cellGridData

    /**
     * These start as 60 dp in pixels, but buildGrid overwrites both, so a later call measures from
     * the stretched size rather than from 60 dp.
     */
    private var cellWidth = resources.displayMetrics.density.let { (it * 60).roundToInt() }
    private var cellHeight = resources.displayMetrics.density.let { (60 * it).roundToInt() }
    private val cellMargin = resources.displayMetrics.density.let { (2 * it).roundToInt() }

    private val component: DiagnosticTest = diagnostic.getResultFor(DeviceFeature.SURFACE_TOUCH)

    init {
        this.component.start()
        setActive(true)
    }

    /**
     * The timeout sheet's Redo (TimeoutDialogCallback). Guess: it starts the test over as the health touch test's
     * restart does (a grid of untouched cells), with the touch result and the timeout started again as in init.
     */
    override fun restartTest() {
        cellGridData.value?.cells?.forEach { it.isEnabled.value = false }
        component.start()
        // Passing through false before true takes the model inactive and then active again,
        // because init already left it active.
        setActive(false)
        setActive(true)
    }

    fun buildGrid(width: Int, height: Int) {
        // Fit as many cells as possible, then stretch them to fill the whole area
        var xCount = (width / (cellWidth + cellMargin).toFloat()).roundToInt()
        var yCount = (height / (cellHeight + cellMargin).toFloat()).roundToInt()

        // Integer division shares out what the gaps leave: (1080 - 8 * 4) / 9 = 116 px wide, and
        // the 4 px remainder stays unused.
        cellWidth = (width - (xCount - 1) * cellMargin) / xCount
        cellHeight = (height - (yCount - 1) * cellMargin) / yCount

        // yCount goes first and xCount second, and the row count, column count and number of cells
        // below are all read back from this object.
        val grid = GridSize(
            yCount,
            xCount,
        )

        cellGridData.setValue(CellGrid(
            cells = List(grid.area()) { _ ->
                Cell(
                    width = cellWidth,
                    height = cellHeight,
                    margins = cellMargin,
                    color = ResourceIds.background_static_success_hi,
                    isEnabled = MutableLiveData(false)
                )
            },
            rows = grid.rowCount,
            columns = grid.columnCount
        ))
    }

}
