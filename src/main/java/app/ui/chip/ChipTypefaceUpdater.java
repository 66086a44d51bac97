/*
 * Responds to a typeface callback by re-setting the chip's text and then forcing a new layout and
 * redraw; its superclass is built with 29.
 */
package app.ui.chip;

import android.graphics.Typeface;

import com.google.android.gms.internal.measurement.O1_2;
import com.google.android.material.chip.Chip;

public final class ChipTypefaceUpdater extends O1_2 {
    public final Chip chip;

    public ChipTypefaceUpdater(Chip chip) {
        super(29);
        this.chip = chip;
    }

    @Override  // com.google.android.gms.internal.measurement.O1_2
    public final void I(int value) {
    }

    @Override  // com.google.android.gms.internal.measurement.O1_2
    public final void J(Typeface typeface, boolean flag) {
        Chip chip = this.chip;
        // Uses e.text when e.useDrawableText is set; otherwise it re-sets the chip's current text.
        chip.setText((chip.e.useDrawableText ? chip.e.text : chip.getText()));
        // Requesting layout and then invalidating refreshes both the size and the drawing.
        chip.requestLayout();
        chip.invalidate();
    }
}
