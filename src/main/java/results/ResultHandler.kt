package results

/**
 * Receives the outcome of a dialog that was shown for a result (showDialogForResult,
 * awaitDialogResult).
 */
interface ResultHandler
