package text

/**
 * Type of the buffer ui.textfield.ShortReadCallback and ReadCallback read from. No caller shows
 * members, so none are declared.
 */
interface TextBuffer
