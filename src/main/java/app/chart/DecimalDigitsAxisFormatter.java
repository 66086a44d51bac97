package app.chart;

import java.text.DecimalFormat;

/**
 * Formatter that uses a DecimalFormat with a fixed number of decimal digits.
 */
public final class DecimalDigitsAxisFormatter extends AxisValueFormatter{

    public DecimalFormat format;


    public DecimalDigitsAxisFormatter(final int digits) {

        setDecimalDigits(digits);
    }

    @Override
    public String format(final float value) {

        return format.format(value);
    }



    /**
     * Sets the number of digits for the decimal value.
     */
    public final void setDecimalDigits(final int digits) {

        // Builds the fraction part; e.g. 2 digits gives ".00", 0 or negative gives none.
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < digits; i++) {
            if (i == 0)
                b.append(".");

            b.append("0");
        }

        String digitString = b.toString();
        // Grouped integer part with at least one digit, e.g. 1234.5 with 2 digits gives
        // "1,234.50".
        format = new DecimalFormat("###,###,###,##0" + digitString);
    }

}
