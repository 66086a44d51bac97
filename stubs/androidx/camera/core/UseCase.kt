// Stand-in for CameraX's androidx.camera.core.UseCase (androidx.camera:camera-core, not in the pom):
// the base type of the use cases (preview, image capture) a camera provider binds.
package androidx.camera.core

abstract class UseCase
