package fileinfo

import androidx.lifecycle.LiveData

/**
 * Lets the user pick a file: the state of the current pick, and the suspending pick itself, which
 * gives null when nothing was picked.
 */
interface LifecycleHelper {
    val fileState: LiveData<Any>

    suspend fun pickFile(): Any?
}
