/*
 * Runs the touch input test screen by rendering the view model's gridState as a GridLayout with
 * one view per cell. Once the layout is done, it reports the grid's measured size back to the view
 * model, and it attaches a TouchSoundController for the view's lifecycle. The status bar is made
 * light while the view exists, then reset in onDestroyView along with the released players.
 */
package com.jalnerio.features.health.management.diagnosis.tests.touch.input

import android.os.Bundle
import android.view.View
import android.widget.GridLayout
import app.resources5.ResourceIds
import app.touchinput.grid.GridCell
import androidx.core.view.doOnLayout
import com.jalnerio.features.health.management.diagnosis.core.DiagnosisScreenFragment
import com.jalnerio.features.health.management.diagnosis.tests.touch.input.databinding.FragmentTouchInputTestBinding
import com.bumptech.glide.d_2
import injection.TouchInputTestInjection
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.touchtest.TouchSoundController
import app.touchinput.ProfileViewModel
import diagnostic.ui.UiHelpers
import app.util4.AppUtils

class TouchInputTestFragment : DiagnosisScreenFragment() {

    override val layoutResId: Int
        get() = R.layout.fragment_touch_input_test

    var binding: FragmentTouchInputTestBinding by d_2.Y(this) { }
        private set

    override val viewModel: ProfileViewModel by viewModel()

    val touchGrid: GridLayout get() = binding.touchGrid

    private var touchSoundController: TouchSoundController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initializes the lazily loaded modules
        TouchInputTestInjection.modules.value
    }

    override fun onDestroyView() {
        touchSoundController?.releasePlayers()
        // Cleared after release so no released players are reused; onViewCreated makes a fresh
        // controller.
        touchSoundController = null
        baseActivity?.setLightStatusBar(false)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity?.setLightStatusBar(true)
        binding = FragmentTouchInputTestBinding.bind(view)
        with(viewModel) {
            UiHelpers.observeEvents(this, viewLifecycleOwner) { touchGrid.invalidate() }
            // Guess: the grid's cell binder is lost; each new grid lays out one view per cell, as the
            // diagnostic's touch screen test draws its grid, which the sound controller's touches find.
            var shownCells = emptyList<GridCell>()
            // Each state rebuilds the grid. The old cells' liveData observers are removed first,
            // then all views are cleared and the column and row counts are reset.
            gridState.observe(viewLifecycleOwner) { state ->
                val grid = state.gridLayout
                // The cells of a replaced grid stop being observed with their views.
                shownCells.forEach { it.liveData.removeObservers(viewLifecycleOwner) }
                shownCells = grid.cells
                touchGrid.removeAllViews()
                touchGrid.columnCount = grid.columns
                touchGrid.rowCount = grid.rows
                // Cells fill the grid row by row. With 4 columns, index 6 lands at column 6 % 4 =
                // 2 and row 6 / 4 = 1; the last lambda holds only for a non-null true value.
                grid.cells.forEachIndexed { index, cell ->
                    touchGrid.addView(AppUtils.touchCellView(this@TouchInputTestFragment, cell.width, cell.height, cell.strokeWidth,
                        index % grid.columns, index / grid.columns, ResourceIds.background_static_success_hi, cell.liveData) { it?.value == true })
                }
            }
            this@TouchInputTestFragment.navigateTo(null, null, this)
        }
        // doOnLayout waits until the root has been laid out, so the grid's measured width and
        // height are set before they are passed to the view model.
        binding.root.doOnLayout {
            val grid = touchGrid
            viewModel.onScreenSizeChanged(grid.measuredWidth, grid.measuredHeight)
        }

        val controller = TouchSoundController()
        touchSoundController = controller
        controller.attach(this, viewLifecycleOwner.lifecycle)
    }

    companion object
}
