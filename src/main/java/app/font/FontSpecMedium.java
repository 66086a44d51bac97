/*
 * One shared instance, DEFAULT, built with 12 and extending O1_2 directly.
 */
package app.font;

import com.google.android.gms.internal.measurement.O1_2;

public final class FontSpecMedium extends O1_2 {
    public static final FontSpecMedium DEFAULT = new FontSpecMedium(12);

    public FontSpecMedium(int i) {
        super(i);
    }
}
