/*
 * Abstract base for FontSpecRegular; forwards its int argument to O1_2's constructor.
 */
package app.font;

import com.google.android.gms.internal.measurement.O1_2;

public abstract class FontSpecBase extends O1_2 {
    public FontSpecBase(int i) {
        super(i);
    }
}
