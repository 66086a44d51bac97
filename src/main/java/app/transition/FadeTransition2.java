/*
 * A fade transition that animates a view's transition alpha. captureValues stores each view's
 * alpha under "android:fade:transitionAlpha", taking the paused-alpha tag first, else the current
 * alpha of a visible view, else 0. getTransitionAlpha reads that value back, or a given default
 * when the values or the entry are missing. Appearing views fade from the stored alpha, or 0, to
 * 1, and disappearing views fade from the stored alpha, or 1, to 0. createFadeAnimator builds each
 * animator and attaches one ViewAlphaListener to both the animator and the transition.
 */
package app.transition;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public final class FadeTransition2 extends Transition2 {

    public FadeTransition2() {
    }

    public FadeTransition2(final int fadingMode) {
        setTransitionMode(fadingMode);
    }

    public FadeTransition2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static float getTransitionAlpha(TransitionValues values, float defaultValue) {
        if (values != null) {
            final Float alpha = (Float) values.values.get("android:fade:transitionAlpha");
            if (alpha != null) {
                return alpha;
            }
        }
        return defaultValue;
    }

    @Override
    public boolean isTransitionRequired() {
        return true;
    }

    @Override
    public Animator createAppearAnimator(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        ViewUtils2.ensureSupport();
        return createFadeAnimator(view, getTransitionAlpha(startValues, 0f), 1f);
    }

    @Override
    public Animator createDisappearAnimator(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        ViewUtils2.ensureSupport();
        final ObjectAnimator animator = createFadeAnimator(view, getTransitionAlpha(startValues, 1f), 0f);
        // With no animator, the view's alpha is set at once to the end values' stored alpha, or to
        // 1 when none is stored.
        if (animator == null) {
            ViewUtils2.setTransitionAlpha(view, getTransitionAlpha(endValues, 1f));
        }
        return animator;
    }

    public ObjectAnimator createFadeAnimator(View view, float startAlpha, float endAlpha) {
        // Equal alphas need no animation; for example, a view that appears while already at alpha
        // 1 gets null.
        if (startAlpha == endAlpha) {
            return null;
        }
        // ofFloat is given only the end value, so it animates from the view's current alpha, which
        // must be the start alpha at this point.
        ViewUtils2.setTransitionAlpha(view, startAlpha);
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, ViewUtils2.TRANSITION_ALPHA, endAlpha);
        final ViewAlphaListener listener = new ViewAlphaListener(view);
        animator.addListener(listener);
        getTransition().addListener(listener);
        return animator;
    }

    @Override
    public void captureValues(TransitionValues transitionValues) {
        ensureValues(transitionValues);
        float alpha = 0f;
        final Float existingAlpha = (Float) transitionValues.view.getTag(R.id.transition_pause_alpha);
        if (existingAlpha != null) {
            alpha = existingAlpha;
        } else if (transitionValues.view.getVisibility() == View.VISIBLE) {
            alpha = ViewUtils2.getTransitionAlpha(transitionValues.view);
        }
        transitionValues.values.put("android:fade:transitionAlpha", alpha);
    }
}
