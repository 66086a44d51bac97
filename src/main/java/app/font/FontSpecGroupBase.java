/*
 * Abstract base for FontSpecBold and FontSpecItalic; forwards its int to O1_2.
 */
package app.font;

import com.google.android.gms.internal.measurement.O1_2;

public abstract class FontSpecGroupBase extends O1_2 {
    public FontSpecGroupBase(int i) {
        super(i);
    }
}
