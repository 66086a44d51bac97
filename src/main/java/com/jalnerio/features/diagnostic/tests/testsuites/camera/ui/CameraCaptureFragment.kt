/*
 * Shows one camera capture step of the camera test. It binds the capture overlay and button,
 * applies window insets to the capture layout, and follows the view model's loading and event
 * streams. The view model points to a parent view model that keeps the outcome and moves on to the
 * next camera; both abortTest and a delivered photo end the step through showNextCamera.
 * showCapturedPhoto takes the photo Uri. For a null photo it reports an error. Otherwise it shows
 * the image, stores its location in the running diagnostic's extras, clears loading, marks success
 * and advances.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.camera.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import app.insurance.viewBinding
import app.biometric.DeferredProvider
import diagnostic.camera.CameraTestViewModel
import app.navigation9.CameraCaptureClickListener as CaptureClickListener
import app.navigation9.CameraCaptureCallback as CaptureEventHandler
import app.navigation9.CameraCaptureProvider as DispatchingFunction0
import com.jalnerio.features.diagnostic.R
import bindings.FrameBinding as ViewTestCameraBinding // the binder (CameraCaptureCallback kind 3) builds FrameBinding
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import com.google.android.gms.internal.measurement.O1_2
import diagnostic.model.DeviceFeature
import diagnostic.model.TaskOutcome
import event.SingleUseEvent as Event
import app.navigation.config.NavGraphConfigurator as ViewHolderFactory // Guess: its kind 13 is the image-request crossfade block (as receipt/PaymentMethodAdapter's RequestBuilderBlock(13))
import app.image.UriImageResource
import app.camera.dispatch.DispatchingTask as CameraInsetsListener // its kind 22 applies the insets to the capture button
import app.connectivity3.FunctionObserver as LambdaObserver
import livedata.observeNonNull
import app.compose.ViewFactoryLambda as ViewProvider
import app.diagnostic.brightness.ViewModelFactoryLambda
import app.timeout.AccelerometerTestVariant as SuiteType
import tracking.DiagnosticTracker

class CameraCaptureFragment : BaseTestFragment() {

    private val contentLayoutIdValue: Int = R.layout.view_test_camera

    // Handler kind 3 binds the cameraTestLayout inside the fragment's view (as BiometricTestFragment's binder).
    @Suppress("UNCHECKED_CAST")
    val binding: ViewTestCameraBinding by viewBinding(CaptureEventHandler(this, 3) as (View) -> ViewTestCameraBinding)

    /**
     * Exposed as the Lazy itself rather than as a delegated value; nothing is built until its
     * value is first read.
     */
    val parentViewModelDelegate = lazy(ViewProvider(27, this))

    private val cameraViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactoryLambda(this, DeferredProvider(15, this), DispatchingFunction0(this, 5), 7)
    )

    /**
     * Test types and suite type are worked out lazily by provider kinds 6 and 0, whereas the
     * sibling fragments use constant values.
     */
    private val testTypesValue by lazy(DispatchingFunction0(this, 6))
    private val suiteTypeValue by lazy(DispatchingFunction0(this, 0))
    private val views by lazy(DispatchingFunction0(this, 1))
    val cameraIdDelegate = lazy(DispatchingFunction0(this, 2))
    val cameraControllerDelegate = lazy(DispatchingFunction0(this, 3))

    override val testTypes: Array<DeviceFeature> get() {
        return testTypesValue as Array<DeviceFeature>
    }

    override val contentLayoutId: Int get() {
        return contentLayoutIdValue
    }

    override val suiteType: SuiteType get() {
        return suiteTypeValue as SuiteType
    }

    override val extraViews: Array<View> get() {
        return views as Array<View>
    }

    override val viewModel: CameraTestViewModel get() {
        return cameraViewModel as CameraTestViewModel
    }

    /**
     * Records the abort, fails the running diagnostic, marks the parent ABORTED and then moves to
     * the next camera, in that order, so the status is already set when showNextCamera runs.
     */
    override fun abortTest() {
        with(viewModel) {
            DiagnosticTracker.trackAborted(this) // as the twin abort click (CameraCaptureClickListener kind 1)
            // complete(false) is skipped when no diagnostic is running.
            currentDiagnostic?.complete(false)
            parentViewModel.status = TaskOutcome.ABORTED
            parentViewModel.showNextCamera()
        }
    }

    override fun onDestroyView() {
        // Cleared before super, while the view still exists, so a view destroyed mid-capture does
        // not leave the test marked as in progress.
        setTestInProgress(false)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // FrameBinding.overlay = the quality view: titleView = positiveBtn, statusView = negativeBtn.
        with(binding.overlay) {
            titleView.setOnClickListener(CaptureClickListener(this@CameraCaptureFragment, 0))
            statusView.setOnClickListener(CaptureClickListener(this@CameraCaptureFragment, 1))
        }
        val captureLayout = binding.content
        O1_2.Q(captureLayout.iconView, // cameraBtn (the binder's WebViewBinding slot)
            DispatchingFunction0(this, 4))
        // Set on the root view but given captureLayout, so the insets the root receives are
        // applied inside the capture layout.
        ViewCompat.setOnApplyWindowInsetsListener(
            requireView(),
            CameraInsetsListener(captureLayout, 22, this)
        )

        viewModel.loadingState
            .observeNonNull(viewLifecycleOwner, CaptureEventHandler(this, 1))

        viewModel.eventLiveData.observe(
            viewLifecycleOwner,
            LambdaObserver(CaptureEventHandler(this, 2) as (Any) -> Unit) // kind 2 returns Unit
        )
    }

    companion object {
        @JvmStatic
        fun showCapturedPhoto(fragment: CameraCaptureFragment, photo: Uri?) {
            // A null Uri only reports an IllegalStateException through onError; nothing is shown
            // or stored, and the success steps are skipped.
            if (photo == null) {
                fragment.viewModel.onError(IllegalStateException("Captured photo is null"))
            } else {
                O1_2.C(
                    fragment.binding.overlay.rowView as android.widget.ImageView, // cameraPhotoImg
                    UriImageResource(photo),
                    ViewHolderFactory(13)
                )
                val viewModel = fragment.viewModel
                // The Uri is stored as its full string form, scheme included, under the key
                // photoPath; with no running diagnostic, nothing is stored.
                val photoUri = photo.toString()
                // Keep the captured photo location with the running diagnostic
                viewModel.currentDiagnostic?.let { it.extras.putString("photoPath", photoUri) }
                // Posts false to the loading observer registered in onViewCreated
                // (CaptureEventHandler kind 1).
                viewModel.loadingState.value = Event(false)
                // setSuccess is the running test's (DiagnosticTest.setSuccess); complete moves on as
                // onError does. Guess: complete() = parentViewModel.showNextCamera().
                viewModel.currentDiagnostic?.setSuccess(true)
                viewModel.parentViewModel.showNextCamera()
            }
        }
    }
}
