/*
 * One shared instance, DEFAULT, built with 12 and extending O1_2 directly.
 */
package app.font;

import com.google.android.gms.internal.measurement.O1_2;

public final class FontSpecLight extends O1_2 {
    public static final FontSpecLight DEFAULT = new FontSpecLight(12);

    public FontSpecLight(int i) {
        super(i);
    }
}
