// Stand-in for CameraX's androidx.camera.core.Camera (androidx.camera:camera-core, not in the pom):
// the camera a provider returns when use cases are bound to it.
package androidx.camera.core

interface Camera
