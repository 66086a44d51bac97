package sheetevents

/**
 * Events an information sheet sends to its host.
 */
enum class SheetEvent {
    /** Asks the host to close the sheet. */
    CLOSE,
}
