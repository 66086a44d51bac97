package content

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Content URI of [file] served by the app's FileProvider, so camera apps and pickers can write to
 * or read the app's cache files. Guess: the authority "<package>.fileprovider" (no file names one);
 * the manifest's androidx FileProvider entry (com.jalnerio.fileprovider, paths in
 * res/xml/file_paths.xml: the "camera" cache dirs media.CameraFileCreator writes) uses the same.
 */
fun Context.getUriForFile(file: File): Uri =
    FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
