package system.dialog

/**
 * A screen that SystemDialogWatcher notifies when the home key closes the system dialogs; the
 * watcher's receiver (DataStoreCore kind 4) hands the key to the screen itself.
 */
interface SystemDialogListener {
    // The key code of the key that closed the system dialogs (KEYCODE_HOME); the screen passes it
    // to its test as a key press.
    fun onKeyPressed(keyCode: Int)
}
