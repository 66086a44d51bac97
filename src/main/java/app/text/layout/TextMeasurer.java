/*
 * Computes layout constraints whose minimum height fits a given number of text lines. It measures
 * the one-line and two-line samples with a style derived in the constructor, then caches the
 * one-line height and the extra height each further line adds. It scales these to the requested
 * line count and clamps the result to the incoming maximum height. Both cache fields start as NaN
 * and are filled on the first measureText call.
 */
package app.text.layout;

import app.text.font.TextLayoutOptions;
import app.text.format.DateFormatter;
import app.text.measure.PagerHelper;
import app.text.style.TextStyle;
import app.text.units.StyleContext;
import app.text.units.TextConstraints;
import app.text.units.TextScaleProvider;

public final class TextMeasurer {

    public final StyleContext textStyle;
    public final TextStyle paint;
    public final TextStyle measuredPaint;
    public final TextScaleProvider textScale;
    public static TextMeasurer lastInstance;
    public final TextLayoutOptions layoutOptions;
    /**
     * Holds the extra height each additional line adds, not a width; it stays NaN until first
     * measured.
     */
    public float baseWidth;
    /**
     * Holds the height of the one-line sample, not a width; it stays NaN until first measured.
     */
    public float scaledWidth;

    public TextMeasurer(final StyleContext textStyle, final TextStyle resolveFont,
                        final TextScaleProvider scaleSetting, final TextLayoutOptions measureAdapter) {
        this.textStyle = textStyle;
        this.paint = resolveFont;
        this.textScale = scaleSetting;
        this.layoutOptions = measureAdapter;
        // The measuring style is derived once, from the given font style and context.
        this.measuredPaint = com.bumptech.glide.c_2.f0(resolveFont, textStyle);
        this.scaledWidth = Float.NaN;
        this.baseWidth = Float.NaN;
    }

    /** Returns the constraints with the minimum height raised to fit the given number of lines. */
    public final long measureText(final int lines, final long constraints) {
        float baseMetric = this.scaledWidth;
        float textMetric = this.baseWidth;
        // If either cache field is NaN, both are measured again.
        boolean cachedRefresh = Float.isNaN(baseMetric) || Float.isNaN(textMetric);
        if (cachedRefresh) {
            baseMetric = PagerHelper.measure(LineMetrics.SAMPLE_LINE, this.measuredPaint, DateFormatter.create(0, 0, 15), this.textScale, this.layoutOptions, null, 1, 96).getHeight();
            float measureScratch = PagerHelper.measure(LineMetrics.DOUBLE_SAMPLE_LINE, this.measuredPaint, DateFormatter.create(0, 0, 15), this.textScale, this.layoutOptions, null, 2, 96).getHeight();
            // If one line measures 20 and two lines measure 44, the per-line increment is 24.
            textMetric = measureScratch - baseMetric;
            this.scaledWidth = baseMetric;
            this.baseWidth = textMetric;
        }

        int height = 0;
        // A single line keeps the incoming minimum height as it is, though the samples have still
        // been measured.
        if (lines == 1) {
            height = TextConstraints.minHeight(constraints);
        } else {
            // For three lines with height 20 and increment 24, this gives round(2 * 24 + 20) = 68.
            int measured = Math.round((lines - 1) * textMetric + baseMetric);
            // A negative result leaves height at 0.
            if (measured >= 0) {
                height = measured;
            }

            int limit = TextConstraints.maxHeight(constraints);
            // Clamping keeps the new minimum height from exceeding the allowed maximum.
            if (height > limit) {
                height = limit;
            }
        }

        int maxHeight = TextConstraints.maxHeight(constraints);
        // Both widths and the maximum height come from the incoming constraints; only the third
        // argument, the computed height, differs.
        return DateFormatter.of(TextConstraints.minWidth(constraints), TextConstraints.maxWidth(constraints), height, maxHeight);
    }

}
