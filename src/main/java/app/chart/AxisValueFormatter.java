package app.chart;

/**
 * Subclasses turn an axis float into its display text.
 */
public abstract class AxisValueFormatter {
    /**
     * Formats a value as text.
     *
     * @param value the value to be formatted
     */
    public abstract String format(float value);
}
