/*
 * Abstract contract pairing a drawable with its transition; callers attach a Drawable.Callback and
 * can reset the controller.
 */
package app.effects;

import android.graphics.drawable.Drawable;

import transition.DrawableTransition;

public abstract class DrawableController {
    public abstract Drawable getDrawable();

    public abstract DrawableTransition getTransition();

    public abstract void reset();

    public abstract void setCallback(Drawable.Callback callback);
}
