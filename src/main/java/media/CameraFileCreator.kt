/*
 * Returns a File under a camera subdirectory of the external cache when that directory exists and
 * is mounted, and of the internal cache otherwise. The name comes from the template, then the
 * default, then the current milliseconds plus .jpg. Only the directories are made, never the file
 * itself.
 */
package media

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Returns a File in the cache's camera directory, creating that directory if needed.
 */
class CameraFileCreator(private val context: Context) {

    fun createCameraFile(templateFileName: String?, defaultFileName: String?): File {
        // Lazy, so the clock is read only when no template name is given.
        val nowDateTimeFileName by lazy {
            defaultFileName
                ?: System.currentTimeMillis().toString() + ".jpg"
        }
        val externalCacheDir = context.externalCacheDir?.let { externalCacheDir ->
            externalCacheDir.takeIf { externalCacheDir.exists() && Environment.getExternalStorageState(externalCacheDir) == Environment.MEDIA_MOUNTED }
        } ?: context.cacheDir
        val cameraSubDir = File(externalCacheDir, "camera")
        if (!cameraSubDir.exists()) {
            cameraSubDir.mkdirs()
        }
        return File(cameraSubDir, templateFileName ?: nowDateTimeFileName)
    }
}
