/*
 * Declares one int-returning read over a TextBuffer, offset, length and style.
 */
package ui.textfield;

import text.TextBuffer;
import text.TextStyle;

public interface ReadCallback {
    int read(TextBuffer textBuffer, long offset, int length, TextStyle style);
}
