/*
 * Runs the touch screen test. Once the root view is laid out, the view model builds a grid sized
 * to the measured grid view, and each grid it emits is drawn as cell views. Move events on the
 * root then mark the cell under the finger as enabled. Enabling the third cell emits on stateData.
 * Enabling the last cell ends the active phase, records a passed SURFACE_TOUCH result and reports
 * SUCCESS through updateStatus.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.touchscreen.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.doOnLayout
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import databinding.ViewTestTouchscreenBinding
import livedataevents.emit
import app.grid.TouchTestViewModel
import livedata.observeNonNull as observeWith
import diagnostic.model.DeviceFeature
import diagnostic.model.TaskOutcome
import diagnostic.ui.DiagnosticViewModel.Companion.updateStatus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import res.R
import app.timeout.AccelerometerTestVariant
import app.insurance.viewBinding
import app.util4.AppUtils
import kotlin.math.abs

/**
 * Fragment for the Touch Screen test of the device.
 * This test ensures that the device's touch screen is fully functional and responsive across all its detectable points.
 */
internal class TouchScreenTestFragment : BaseTestFragment(), View.OnTouchListener {

    override val contentLayoutId: Int = R.layout.view_test_touchscreen
    override val testTypes: Array<DeviceFeature> = arrayOf(DeviceFeature.SURFACE_TOUCH)
    override val suiteType: AccelerometerTestVariant = AccelerometerTestVariant.TOUCH_SCREEN
    // Bound on the content layout the base inflated into the test container (the binding takes
    // its FrameLayout root, not the fragment's).
    val binding by viewBinding { ViewTestTouchscreenBinding.bind(rootBinding.testContainer.getChildAt(0)) }
    // The view model's definition takes the test's Diagnostic, as every test screen passes it.
    override val viewModel by viewModel<TouchTestViewModel> { parametersOf(helper) }

    override fun onDestroyView() {
        setTestInProgress(false)
        // Drops the old views held as map keys, since a recreated view brings new ones.
        lastTouchPositions.clear()
        super.onDestroyView()
    }

    /**
     * For each view, this holds the x + y sum of the last event seen, which the next move is
     * compared against to skip tiny movements.
     */
    private val lastTouchPositions = HashMap<View, Float>()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            // x and y are summed into one value. For example, a last sum of 103 and a move to (44,
            // 63) give 107, a change of 4, which is not above TOUCH_SENSITIVITY 5, so the move is
            // skipped.
            val currentY = event.y + event.x
            val lastY = lastTouchPositions[v] ?: .0f
            if (abs(currentY - lastY) > TOUCH_SENSITIVITY) {
                val positionX = event.x.toInt()
                val positionY = event.y.toInt()
                // Indices below zero are dropped, so a point that lands off every cell changes
                // nothing.
                val cellIndex = AppUtils.childIndexAt(binding.touchGrid, positionX, positionY).takeIf { it > -1 }
                cellIndex?.let { index ->
                    viewModel.cellGridData.value?.cells?.let { cells ->
                        if (cells[index].isEnabled.value != true) {
                            cells[index].isEnabled.value = true
                            val enabledCount = cells.count { it.isEnabled.value == true }
                            val isAllCleared = enabledCount == cells.size
                            if (enabledCount == 3) viewModel.stateData.emit()
                            if (isAllCleared) {
                                viewModel.setActive(false)
                                // The touch result (the view model's SURFACE_TOUCH test) passes.
                                viewModel.diagnostic.getResultFor(DeviceFeature.SURFACE_TOUCH).appendToTestResult(true)
                                // Built base: the step ends through updateStatus.
                                viewModel.updateStatus(status = TaskOutcome.SUCCESS)
                            }
                        }
                        // While the view model is active, each processed move sets its isEnabled
                        // value to false and schedules the enable check again.
                        if (viewModel.active) {
                            viewModel.isEnabled().value = false
                            viewModel.scheduleEnableCheck()
                        }
                    }
                }
            }
        }
        // The sum is stored for every event, not only processed moves, so the threshold compares
        // each event with the one just before it.
        lastTouchPositions[v] = event.y + event.x
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the view's own inset handling and passes the insets on unchanged.
        view.setOnApplyWindowInsetsListener { _, windowInsets -> windowInsets }
        setTestInProgress(true)
        viewModel.cellGrid.observe(viewLifecycleOwner, { grid ->
            binding.touchGrid.removeAllViews()
            binding.touchGrid.columnCount = grid.columns
            binding.touchGrid.rowCount = grid.rows
            // Cells are placed row by row: with 4 columns, index 9 goes to column 9 % 4 = 1 and
            // row 9 / 4 = 2.
            grid.cells.forEachIndexed { index, cell ->
                val cellView = AppUtils.touchCellView(this, cell.width, cell.height, cell.margins,
                    index % grid.columns, index / grid.columns, cell.color, cell.isEnabled) { it == true }
                binding.touchGrid.addView(cellView)
            }
            binding.root.setOnTouchListener(this)
        })
        viewModel.stateData.observeWith(viewLifecycleOwner, ::onStateChanged)
        // Building waits for layout because the measured sizes are only known after it.
        binding.root.doOnLayout {
            viewModel.buildGrid(
                binding.touchGrid.measuredWidth,
                binding.touchGrid.measuredHeight
            )
        }
    }

    private fun onStateChanged(state: Any) {
    }

    companion object {
        const val TOUCH_SENSITIVITY = 5F
    }
}
