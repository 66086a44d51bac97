/*
 * Abstract base shared by FontSpecCondensed and FontSpecWide; forwards its int to O1_2.
 */
package app.font;

import com.google.android.gms.internal.measurement.O1_2;

public abstract class FontSpecAltBase extends O1_2 {
    public FontSpecAltBase(int i) {
        super(i);
    }
}
