package app.transition;

import android.graphics.Matrix;
import android.view.View;

/**
 * The view operations transitions need (transition alpha and visibility, animation matrix, bounds,
 * global/local matrix transforms); ViewUtilsImpl supplies them from the platform View methods.
 */
public abstract class ViewUtilsBase {

    public abstract float getTransitionAlpha(View view);

    public abstract void setTransitionAlpha(View view, float alpha);

    public abstract void setTransitionVisibility(View view, int visibility);

    public abstract void setAnimationMatrix(View view, Matrix matrix);

    public abstract void setLeftTopRightBottom(View view, int left, int top, int right, int bottom);

    public abstract void transformMatrixToGlobal(View view, Matrix matrix);

    public abstract void transformMatrixToLocal(View view, Matrix matrix);
}
