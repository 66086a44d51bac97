package system.dialog

/**
 * A screen that SystemDialogWatcher notifies when the home key closes the system dialogs; the
 * watcher's receiver hands the key to the screen itself.
 */
interface SystemDialogListener
