package app.text.layout;

import kotlin.text.t_2;

public abstract class LineMetrics {

    /**
     * Ten repeats of "H" give a fixed line for height sampling.
     */
    public static final String SAMPLE_LINE = t_2.k(10, "H");
    /**
     * Two sample lines; the height difference from one line gives the per-line step.
     */
    public static final String DOUBLE_SAMPLE_LINE = SAMPLE_LINE + '\n' + SAMPLE_LINE;

}
