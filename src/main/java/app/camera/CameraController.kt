package app.camera

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import capture.awaitTakePicture
import app.concurrency.DefaultKoinComponent
import app.concurrency.KoinAccess
import errors.ErrorsCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.context.GlobalContext
import java.io.File
import java.util.concurrent.TimeoutException

internal class CameraController(
    val view: PreviewView,
    val lifecycleOwner: LifecycleOwner,
    private val dispatchersProvider: KoinAccess = DefaultKoinComponent(),
    val errorsCallback: ErrorsCallback,
) {
    val viewModel = lazy { Preview.Builder().build() }
    val cameraConfig = lazy { ImageCapture.Builder().build() }
    /**
     * Resolved from the global Koin context, so Koin must be started before this controller is
     * built.
     */
    private val fileProvider = GlobalContext.get().inject<CameraFileProvider>()
    var cameraProvider: ProcessCameraProvider? = null
    var initAwaiter: Job? = null
    var initialized = false

    /**
     * Binds preview and capture to the lifecycle for [facing]; capture() waits for this binding.
     * Guess: the lost start call, written from initAwaiter/bindToLifecycle (its callers: the camera
     * test screen when the preview is shown).
     */
    fun startCamera(facing: CameraFacing) {
        initAwaiter = lifecycleOwner.lifecycleScope.launch { bindToLifecycle(facing) }
    }

    /** Guess: the lost stop call; cancels a pending binding and unbinds the use cases. */
    fun stopCamera() {
        initAwaiter?.cancel()
        cameraProvider?.unbindAll()
        initialized = false
    }

    suspend fun capture(): Result<Uri> {
        // Waits for a pending camera binding before taking the picture.
        initAwaiter?.join()
        // A failed or unfinished binding leaves this false, so capture fails fast instead of using
        // an unbound use case.
        if (!initialized) {
            return Result.failure(IllegalStateException("Camera initialization failed."))
        }
        // The output file is created on the IO dispatcher because creating it touches disk.
        val file = withContext(dispatchersProvider.io) { fileProvider.value.createFile() }
        // A picture that takes longer than 5000 ms yields a TimeoutException failure instead of
        // suspending indefinitely.
        return withTimeoutOrNull(5000L) { takePicture(cameraConfig.value, file) }
            ?: Result.failure(TimeoutException("Camera Timeout"))
    }

    private suspend fun takePicture(imageCapture: ImageCapture, file: File): Result<Uri> {
        val options = ImageCapture.OutputFileOptions.Builder(file).build()
        // A saved result without a savedUri becomes a failure through requireNotNull.
        return runCatching { imageCapture.awaitTakePicture(options) }
            .mapCatching { requireNotNull(it.savedUri) }
            .onFailure { Result.failure<Uri>(it) }
    }
}
