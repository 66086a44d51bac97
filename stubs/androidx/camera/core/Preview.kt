// Stand-in for CameraX's androidx.camera.core.Preview (androidx.camera:camera-core, not in the pom):
// the preview use case; it keeps the surface provider it is given.
package androidx.camera.core

class Preview private constructor() : UseCase() {
    /** Where the preview frames are drawn (a PreviewView gives one). */
    interface SurfaceProvider

    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    class Builder {
        fun build(): Preview = Preview()
    }
}
