/*
 * Interpolates two float arrays element by element. When values is set, results go into that same
 * array on every call; otherwise each call writes into a new array the length of the start array.
 */
package app.transition;

import android.animation.TypeEvaluator;

import app.permission.CommonUtils;

public final class FloatArrayEvaluator implements TypeEvaluator {

    public float[] values;

    @Override
    public final Object evaluate(float fraction, Object startObject, Object endObject) {
        float[] startValue = (float[]) startObject;
        float[] endValue = (float[]) endObject;
        float[] output;
        float[] result = values;

        if (result == null) {
            output = new float[startValue.length];
        } else {
            output = result;
        }

        // The loop runs over output's length, so the start and end arrays must be at least as long
        // as output.
        for (int i = 0; i < output.length; i++) {
            float a = startValue[i];
            float b = endValue[i];
            output[i] = CommonUtils.mapValue(b, a, fraction, a);
        }
        return output;
    }
}
