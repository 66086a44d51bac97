/*
 * Holds the path, paints and colors for drawing a shadow, all derived from one base color.
 * applyColor turns that color into three alpha levels and gives the tint paint the strongest; the
 * constructor starts from black.
 */
package shadow;

import androidx.core.graphics.ColorUtils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {
    /**
     * The color arrays start zeroed and the stop positions are fixed; the four-stop set repeats
     * 0.0, so its first two colors meet at the start.
     */
    public static final int[] threeStopColors = new int[3];
    public static final float[] threeStopPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] fourStopColors = new int[4];
    public static final float[] fourStopPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Path path;
    public final Paint clearPaint;
    public final Paint tintPaint;
    public final Paint blurPaint;
    public final Paint shadowPaint;
    public int outlineColor;
    public int shadowColor;
    public int backgroundColor;

    public ShadowRenderer() {
        Path path = new Path();
        this.path = path;
        Paint paint = new Paint();
        this.clearPaint = paint;
        Paint paint2 = new Paint();
        this.tintPaint = paint2;
        applyColor(Color.BLACK);
        paint.setColor(Color.TRANSPARENT);
        Paint paint3 = new Paint(Paint.DITHER_FLAG);
        this.blurPaint = paint3;
        paint3.setStyle(Paint.Style.FILL);
        // Copies the blur paint, so the shadow paint also begins as a dithered fill.
        Paint shadowPaint = new Paint(paint3);
        this.shadowPaint = shadowPaint;
    }

    public final void applyColor(int color) {
        // Alphas out of 255 are 68 for outline, 20 for shadow and 0 for background, so black gives
        // 0x44000000, 0x14000000 and 0x00000000.
        this.outlineColor = ColorUtils.setAlphaComponent(color, 68);
        this.shadowColor = ColorUtils.setAlphaComponent(color, 20);
        this.backgroundColor = ColorUtils.setAlphaComponent(color, 0);
        this.tintPaint.setColor(this.outlineColor);
    }
}
