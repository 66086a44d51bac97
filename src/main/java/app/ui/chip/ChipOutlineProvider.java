/*
 * Supplies the view outline for a Chip by copying it from the chip drawable when one exists.
 */
package app.ui.chip;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

/**
 * Takes the chip outline from its drawable.
 */
public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override  // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        Drawable chipDrawable = this.chip.getChipDrawable();
        if(chipDrawable != null) {
            chipDrawable.getOutline(outline);
            return;
        }
        // With no drawable, zero alpha keeps the outline from casting a visible shadow.
        outline.setAlpha(0.0f);
    }
}
