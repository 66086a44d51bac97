/*
 * Passes each transition helper straight to the View method of the same name: reading and setting
 * transition alpha, setting transition visibility, the animation matrix and the four frame edges,
 * and turning a matrix into global or local coordinates. It holds no fields, so it keeps no state
 * between calls.
 */
package app.transition;

import android.graphics.Matrix;
import android.view.View;

public final class ViewUtilsImpl extends ViewUtilsBase {

    @Override
    public float getTransitionAlpha(View view) {
        // Transition alpha is kept apart from the view's ordinary alpha, so this reads only what
        // transitions have set.
        return view.getTransitionAlpha();
    }

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
