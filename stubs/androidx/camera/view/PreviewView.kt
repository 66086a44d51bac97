// Stand-in for CameraX's androidx.camera.view.PreviewView (androidx.camera:camera-view, not in the pom):
// the view a camera preview is drawn into; here a plain FrameLayout that gives a surface provider.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val surfaceProvider: Preview.SurfaceProvider = object : Preview.SurfaceProvider {}
}
