package com.jalnerio.features.diagnostic.tests.testsuites.multitouch.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.databinding.ViewTestMultitouchBinding
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import diagnostic.model.DeviceFeature
import diagnostic.model.TaskOutcome
import com.jalnerio.features.diagnostic.tests.testsuites.multitouch.model.MultiTouchTestViewModel
import diagnostic.ui.DiagnosticViewModel.Companion.updateStatus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.timeout.AccelerometerTestVariant
import app.insurance.viewBinding as viewOwner
import kotlin.math.min

class MultiTouchTestFragment : BaseTestFragment(), View.OnTouchListener {

    /**
     * The view model is created lazily without locking and tied to this fragment, so it must only
     * be read on the main thread.
     */
    // The built view model comes from Koin (ModuleDefinition 11, the Diagnostic as its parameter,
    // as app.diagnostic.multitouch.MultiTouchViewsProvider's kind 0 shows); Koin's viewModel
    // delegate is this lazy(NONE).
    override val viewModel: MultiTouchTestViewModel by viewModel { parametersOf(helper) }

    override val contentLayoutId: Int = R.layout.view_test_multitouch

    private val binding by viewOwner(ViewTestMultitouchBinding::bind)

    override val testTypes = arrayOf(DeviceFeature.MULTI_TOUCH)
    override val suiteType = AccelerometerTestVariant.MULTITOUCH

    /**
     * The provider is created on first use, after the view exists, since it needs the fragment's
     * views.
     */
    private val touchPointViews by lazy { MultiTouchViewsProvider(this) }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.touchView.setOnTouchListener(this)
        viewModel.pointerArrayLiveData.observe(viewLifecycleOwner) { points ->
            touchPointViews.show(points)
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Pointers beyond the view model's pointerCount are ignored. For example, 5 fingers on
        // screen with a pointerCount of 3 gives 3 iterations.
        val length = min(event.pointerCount, viewModel.pointerCount)
        // Every tracked pointer is handled on each event, not only the pointer that caused the
        // action.
        for (index in 0 until length) {
            val pointIndex = event.findPointerIndex(event.getPointerId(index))
            val x = event.getX(pointIndex)
            val y = event.getY(pointIndex)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_POINTER_DOWN,
                -> viewModel.apply {
                    onPointerUpdate(x, y, pointIndex)
                    // The test succeeds once every touch point has been reached
                    pointerArrayLiveData.value
                        ?.all { it.visible }
                        ?.let { visible ->
                            if (visible) {
                                // Once isTouching is set, lift events no longer hide points, so a
                                // passed test stays passed.
                                // Guess: built view model: the flag is isTouching, the session is its deviceTest.
                                isTouching = true
                                deviceTest.complete(true)
                                updateStatus(status = TaskOutcome.SUCCESS)
                            }
                        }
                }
                MotionEvent.ACTION_MOVE -> {
                    viewModel.onPointerUpdate(x, y, pointIndex)
                }
                // Before success, lifting a finger hides its point, so all points must be held
                // down together.
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_POINTER_UP,
                ->
                    viewModel.takeUnless { it.isTouching }?.pointerArrayLiveData?.let { data ->
                        data.value?.let { points ->
                            points.getOrNull(pointIndex)?.visible = false
                            // Writing the same list back makes observers redraw after an element
                            // changed in place.
                            data.value = points
                        }
                    }
            }
        }
        // Returning false leaves the event unconsumed by this listener.
        return false
    }

    companion object
}
