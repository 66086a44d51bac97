/*
 * Runs one of two deferred actions on a MaskedOverlayView, chosen by the mode fixed at
 * construction. Mode 0 finishes a hide, but only while hiding is still set: it releases and clears
 * the mask drawer, marks the overlay not shown, and removes it from the parent returned by
 * originalViewRef. Every other mode only restores full opacity.
 */
package app.animation3;

import app.mask.MaskDrawer;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OverlayDismissAction implements Function0 {
    public final int mode;
    public final MaskedOverlayView this$0;

    public OverlayDismissAction(MaskedOverlayView maskedOverlayView, int mode) {
        this.mode = mode;
        this.this$0 = maskedOverlayView;
    }

    @Override
    public final Object invoke() {
        // 0 detaches the overlay from its parent; any other mode makes it fully opaque
        switch (mode) {
            case 0:
                {
                    MaskedOverlayView that = this.this$0;
                    // A show() during the fade-out cleared hiding; the overlay then stays.
                    if (!that.hiding) {
                        return Unit.INSTANCE;
                    }
                    // Clearing hiding first makes any later run of mode 0 return early instead of
                    // releasing or removing a second time.
                    that.hiding = false;
                    MaskDrawer drawer = that.mask;
                    if (drawer != null) {
                        drawer.release();
                    }
                    that.mask = null;
                    that.shown = false;
                    ViewGroup vg = that.originalViewRef.get();
                    // If originalViewRef no longer yields a parent, the mask is still released and
                    // the flags still reset, but nothing is removed.
                    if (vg != null) {
                        vg.removeView(that);
                    }
                    return Unit.INSTANCE;
                }
            default:
                this.this$0.setAlpha(1.0F);
                return Unit.INSTANCE;
        }
    }
}
