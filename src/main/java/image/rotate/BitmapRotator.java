/*
 * Coroutine body that returns a rotated copy of a bitmap. create builds a fresh instance with the
 * same bitmap and angle for each continuation, and invoke starts that instance with Unit.
 * invokeSuspend then rotates the image through a Matrix in one step and never returns the
 * suspended marker, so the new Bitmap is the direct result.
 */
package image.rotate;

import ER.E;

import SN.b_2;

import app.coroutines5.i_2;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BitmapRotator extends i_2 implements Function2 {

    public final float rotationDegrees;
    public final Bitmap bitmap;

    public BitmapRotator(Bitmap bitmap, float rotationDegrees, gR.a_2 continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public final gR.a_2 create(Object value, gR.a_2 continuation) {
        return new BitmapRotator(this.bitmap, this.rotationDegrees, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BitmapRotator) create((E) scope, (gR.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        hR.a_2 coroutineState = hR.a_2.COROUTINE_SUSPENDED;
        b_2.W(input);
        Matrix matrix = new Matrix();
        matrix.postRotate(this.rotationDegrees);
        Bitmap bitmap = this.bitmap;
        // Copies the full bitmap through the rotation matrix with filtering on; the output size
        // follows the rotated bounds, so a 200x100 source turned 90 degrees comes out 100x200.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), this.bitmap.getHeight(), matrix, true);
    }
}
