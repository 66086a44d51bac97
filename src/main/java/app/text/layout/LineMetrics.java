/*
 * Sample strings for measuring text height: ten H characters, and two such lines joined by a
 * newline.
 */
package app.text.layout;

import kotlin.text.StringsKt;

public abstract class LineMetrics {

    public static final String SAMPLE_LINE = StringsKt.repeat("H", 10);
    public static final String DOUBLE_SAMPLE_LINE = SAMPLE_LINE + '\n' + SAMPLE_LINE;

}
