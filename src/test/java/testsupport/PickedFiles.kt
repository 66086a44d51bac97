package testsupport

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import java.io.File
import org.robolectric.Robolectric

/**
 * The device's files as a document provider gives them: each uri under [AUTHORITY] is a 200 kB jpeg named by the
 * uri's last segment (the tests' answers to the device's file picker).
 */
class PickedFiles : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/jpeg"
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        (projection ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).let { columns ->
            MatrixCursor(columns).apply { addRow(columns.map { if (it == OpenableColumns.SIZE) 200_000L else uri.lastPathSegment }) }
        }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(
        File.createTempFile("picked", ".jpg").apply { deleteOnExit(); writeBytes(ByteArray(200_000)) },
        ParcelFileDescriptor.MODE_READ_ONLY)
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        const val AUTHORITY = "com.jalnerio.test.files"

        /** Installs the provider and returns the uri of the file named [name]. */
        fun install(name: String): Uri {
            Robolectric.setupContentProvider(PickedFiles::class.java, AUTHORITY)
            return Uri.parse("content://$AUTHORITY/$name")
        }
    }
}
