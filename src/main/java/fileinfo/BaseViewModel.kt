package fileinfo

import android.net.Uri

/**
 * The picked file's size check that PickAndValidateFile runs before reading the file's info
 * (CheckFileSize checks it; app/di22 ServiceDefinitions resolves it as FileChecker). Written from
 * its implementer and caller: the interface is lost.
 */
interface BaseViewModel {
    suspend fun checkSize(uri: Uri): Boolean
}
