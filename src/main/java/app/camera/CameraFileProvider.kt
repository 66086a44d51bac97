package app.camera

import java.io.File

/**
 * Gives the file a captured picture is written to; CameraController asks for a new one for each
 * capture.
 */
interface CameraFileProvider {
    fun createFile(): File
}
