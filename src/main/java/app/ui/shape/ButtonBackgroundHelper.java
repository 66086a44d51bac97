/*
 * Builds and updates the layered background of a MaterialButton. updateBackground creates a
 * RippleDrawable whose content is an InsetDrawable around a two-item layer list, surface first and
 * background second, with a separate mask as its second layer, and installs it with
 * setInternalBackground. The getters walk that same structure, so the update methods act on
 * whatever updateBackground last built and change no drawables while no ripple exists. The fields
 * hold the settings applied on each rebuild.
 */
package app.ui.shape;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import app.platform.util.ShapeBackgroundDrawable;
import app.platform.util.ShapeLayer;
import app.platform.util.ShapeModel;
import app.platform.util.ShapeState;
import app.resources4.AttrRes;
import app.util.ext.AppExtensionsKt;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import ripple.ColorStateListUtils;

import views.ViewTagStore;

public final class ButtonBackgroundHelper {
    public final MaterialButton button;
    public ColorStateList rippleColor;
    public ShapeBackgroundDrawable rippleMask;
    public ShapeModel shapeAppearance;
    /**
     * Used as the fill color of the background drawable, not of the surface drawable.
     */
    public ColorStateList strokeColor;
    public int strokeWidth;
    public ColorStateList backgroundTint = null;
    public PorterDuff.Mode tintMode = null;
    /**
     * When true, the surface drawable is filled with the theme's colorSurface; otherwise it is
     * filled with color 0.
     */
    public boolean useSurfaceColor = false;
    /**
     * Written into each shape drawable's interpolation field by both updateBackground and
     * updateTint.
     */
    public int cornerRadius = 0;
    /**
     * The insets feed the InsetDrawable, and updatePadding also adds them to the button's padding.
     */
    public int insetBottom = 0;
    public int insetTop = 0;
    public int insetLeft = 0;
    public int insetRight = 0;
    public int elevation = 0;
    /**
     * While this is false, updatePadding rebuilds the whole background so that new insets take
     * effect.
     */
    public boolean initialized = false;
    public boolean checkable = false;
    public boolean drawStroke = true;
    public RippleDrawable rippleDrawable;
    public boolean hasBackgroundLayer;

    public ButtonBackgroundHelper(MaterialButton materialButton, ShapeModel shapeModel) {
        this.button = materialButton;
        this.shapeAppearance = shapeModel;
    }

    /**
     * Returns layer 2 when the ripple has more than two layers and layer 1 otherwise, which is the
     * mask when the ripple has the two layers updateBackground builds; returns null when there is
     * no ripple or only one layer.
     */
    public final ShapeLayer getShapeLayer() {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        return this.rippleDrawable.getNumberOfLayers() > 2 ? (ShapeLayer) this.rippleDrawable.getDrawable(2) : (ShapeLayer) this.rippleDrawable.getDrawable(1);
    }

    // The surface drawable is the first layer of the inset layer list, the background the second.
    public final ShapeBackgroundDrawable getShapeDrawable(boolean surface) {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        } else {
            // Assumes layer 0 is the InsetDrawable around the two-item list; any other layer 0
            // would fail these casts.
            return (ShapeBackgroundDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surface ? 1 : 0);
        }
    }

    /**
     * Stores the model for later rebuilds and pushes it into whichever of the background, surface
     * and shape layer currently exist, skipping any that are null.
     */
    public final void updateShapeAppearance(ShapeModel shapeModel) {
        this.shapeAppearance = shapeModel;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeModel);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeModel);
        }
        if (getShapeLayer() != null) {
            getShapeLayer().setShapeAppearanceModel(shapeModel);
        }
    }

    public final void updatePadding(int insetTop, int insetBottom) {
        WeakHashMap weakHashMap = ViewTagStore.tags;
        MaterialButton materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        // The old insets are read before the fields are overwritten, because the padding shift
        // below needs both values.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;
        if (!this.initialized) {
            updateBackground();
        }
        // Shifts the padding by the change in inset: with paddingTop 10, an old insetTop of 4 and
        // a new one of 6, the top padding becomes 12.
        materialButton.setPaddingRelative(paddingStart, (paddingTop + insetTop) - oldInsetTop, paddingEnd, (paddingBottom + insetBottom) - oldInsetBottom);
    }

    public final void updateBackground() {
        ShapeBackgroundDrawable backgroundDrawable = new ShapeBackgroundDrawable(this.shapeAppearance);
        MaterialButton materialButton = this.button;
        backgroundDrawable.initializeElevationOverlay(materialButton.getContext());
        backgroundDrawable.setTintList(this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            backgroundDrawable.setTintMode(mode);
        }
        float width = this.cornerRadius;
        ColorStateList colorStateList = this.strokeColor;
        ShapeState shapeState = backgroundDrawable.shapeState;
        shapeState.interpolation = width;
        backgroundDrawable.invalidateSelf();
        // onStateChange runs only when the fill reference changes, refreshing the drawable against
        // its current state.
        if (shapeState.fillColor != colorStateList) {
            shapeState.fillColor = colorStateList;
            backgroundDrawable.onStateChange(backgroundDrawable.getState());
        }
        ShapeBackgroundDrawable surfaceDrawable = new ShapeBackgroundDrawable(this.shapeAppearance);
        // A tint of color 0 is fully transparent; the surface's visible color comes from the fill
        // chosen below.
        surfaceDrawable.setTint(0);
        float surfaceWidth = this.cornerRadius;
        int surfaceColor = this.useSurfaceColor ? AppExtensionsKt.resolveViewThemeColor(materialButton, AttrRes.colorSurface) : 0;
        ShapeState surfaceState = surfaceDrawable.shapeState;
        surfaceState.interpolation = surfaceWidth;
        surfaceDrawable.invalidateSelf();
        ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
        if (surfaceState.fillColor != surfaceColors) {
            surfaceState.fillColor = surfaceColors;
            surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }
        ShapeBackgroundDrawable maskDrawable = new ShapeBackgroundDrawable(this.shapeAppearance);
        this.rippleMask = maskDrawable;
        // A tint of -1 is opaque white, so the mask covers the whole shape and the ripple is
        // clipped to it.
        maskDrawable.setTint(-1);
        // The ripple color passes through ColorStateListUtils.sanitize first; the insets apply to
        // the content layer list but not to the mask.
        RippleDrawable rippleDrawable = new RippleDrawable(ColorStateListUtils.sanitize(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.rippleMask);
        this.rippleDrawable = rippleDrawable;
        materialButton.setInternalBackground(rippleDrawable);
        // Read back through getShapeDrawable so that the elevation and the button's current
        // drawable state land on the background layer just installed.
        ShapeBackgroundDrawable currentBackground = getShapeDrawable(false);
        if (currentBackground != null) {
            currentBackground.setElevation(this.elevation);
            currentBackground.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Reapplies the corner radius and fill colors to the existing drawables without rebuilding; if
     * there is no background layer, nothing changes, and the surface is only updated when the
     * background exists too.
     */
    public final void updateTint() {
        int surfaceColor = 0;
        ShapeBackgroundDrawable backgroundDrawable = getShapeDrawable(false);
        ShapeBackgroundDrawable surfaceDrawable = getShapeDrawable(true);
        if (backgroundDrawable != null) {
            float width = this.cornerRadius;
            ColorStateList colorStateList = this.strokeColor;
            ShapeState shapeState = backgroundDrawable.shapeState;
            shapeState.interpolation = width;
            backgroundDrawable.invalidateSelf();
            if (shapeState.fillColor != colorStateList) {
                shapeState.fillColor = colorStateList;
                backgroundDrawable.onStateChange(backgroundDrawable.getState());
            }
            if (surfaceDrawable != null) {
                float surfaceWidth = this.cornerRadius;
                if (this.useSurfaceColor) {
                    surfaceColor = AppExtensionsKt.resolveViewThemeColor(this.button, AttrRes.colorSurface);
                }
                ShapeState surfaceState = surfaceDrawable.shapeState;
                surfaceState.interpolation = surfaceWidth;
                surfaceDrawable.invalidateSelf();
                ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
                if (surfaceState.fillColor != surfaceColors) {
                    surfaceState.fillColor = surfaceColors;
                    surfaceDrawable.onStateChange(surfaceDrawable.getState());
                }
            }
        }
    }
}
