/*
 * Declares one int-returning read over a TextBuffer, offset and length.
 */
package ui.textfield;

import text.TextBuffer;

public interface ShortReadCallback {
    int read(TextBuffer textBuffer, long offset, int length);
}
