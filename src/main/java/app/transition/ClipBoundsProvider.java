/*
 * Supplies a clip rectangle chosen by mode: mode 0 returns clipRect as it is, and any other mode
 * returns null when clipRect is empty, e.g. a 0x0 Rect.
 */
package app.transition;

import android.graphics.Rect;

public final class ClipBoundsProvider extends ViewGroupUtils {

    public final int mode;
    public final Rect clipRect;

    public ClipBoundsProvider(int effectsId, Rect clipRect) {
        this.mode = effectsId;
        this.clipRect = clipRect;
    }

    @Override
    public Rect getClipRect() {
        switch (mode) {
            case 0:
                return clipRect;
            default:
                return (clipRect.isEmpty()) ? null : clipRect;
        }

    }
}
