/*
 * Waits for the camera provider and stores it on the controller. It then rebinds preview and image
 * capture for the chosen lens and attaches the preview to the view. The outcome is recorded in
 * initialized, which capture checks, and errors go to errorsCallback instead of being thrown.
 */
package app.camera

import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun CameraController.bindToLifecycle(facing: CameraFacing) {
    val provider = suspendCancellableCoroutine<ProcessCameraProvider> { continuation ->
        val future = ProcessCameraProvider.getInstance(view.context)
        future.addListener(
            {
                // This runs on the main executor only after the future completes, so get() does
                // not block.
                val instance = future.get()
                cameraProvider = instance
                continuation.resume(instance)
            },
            view.context.mainExecutor,
        )
    }
    runCatching {
        provider.unbindAll()

        val selected = when (facing) {
            CameraFacing.BACK -> CameraSelector.DEFAULT_BACK_CAMERA
            CameraFacing.FRONT -> CameraSelector.DEFAULT_FRONT_CAMERA
        }

        provider.bindToLifecycle(
            lifecycleOwner, selected,
            viewModel.value, cameraConfig.value
        )
        viewModel.value.setSurfaceProvider(view.surfaceProvider)

        initialized = true
    }.onFailure {
        initialized = false
        errorsCallback.invoke(it)
    }
}
