/*
 * Turns capture callbacks into calls to optional function actions and a resumed coroutine.
 * onProgress passes 100 to the Int action, a captured bitmap goes to the Bitmap action, and
 * capture start runs the no-argument action. Error and success both first clear the delegate of
 * the object held in delegatingHolder, then resume the continuation with a failure or with the
 * output file results.
 */
package app.capture

import android.graphics.Bitmap
import androidx.camera.core.ImageCaptureException
import coroutines3.CancellableContinuation
import kotlin.jvm.internal.Ref

class CaptureCallbackAdapter(
    @JvmField val onProgressAction: (() -> Unit)?,
    @JvmField val onBitmapAction: ((Int) -> Unit)?,
    @JvmField val onStartAction: ((Bitmap) -> Unit)?,
    @JvmField val delegatingHolder: Ref.ObjectRef<Any?>,
    @JvmField val continuation: CancellableContinuation<OutputFileResults>
) : DrawableAnimator {
    override fun onProgress() {
        val action = onBitmapAction
        action?.invoke(100)
    }

    override fun onBitmapCaptured(bitmap: Bitmap) {
        val action = onStartAction
        action?.invoke(bitmap)
    }

    override fun onCaptureStarted() {
        val action = onProgressAction
        action?.invoke()
    }

    override fun onCaptureError(exception: ImageCaptureException) {
        // delegatingHolder must be filled before any completion callback arrives; a null element
        // throws here, before the continuation is resumed.
        val callback = delegatingHolder.element
            ?: throw UninitializedPropertyAccessException("lateinit property delegatingCallback has not been initialized")

        // The held object must be a Flags; its delegate is cleared before resuming, so the success
        // path below does the same.
        val setter = callback as Flags
        setter.delegate.set(null)

        continuation.resumeWith(Result.failure(exception))
    }

    override fun onCaptureSuccess(outputFileResults: OutputFileResults) {
        val callback = delegatingHolder.element
            ?: throw UninitializedPropertyAccessException("lateinit property delegatingCallback has not been initialized")

        val setter = callback as Flags
        setter.delegate.set(null)

        continuation.resumeWith(Result.success(outputFileResults))
    }
}
