package app.chart;

import java.text.DecimalFormat;

/**
 * Formatter that uses a DecimalFormat to format values.
 */
public final class DecimalAxisFormatter extends AxisValueFormatter {

    /**
     * Must be set before format is called; it stays null until then.
     */
    public DecimalFormat format;

    public int digits;

    @Override
    public String format(final float value) {

        // Uses whatever pattern the DecimalFormat already has.
        return format.format(value);
    }
}
