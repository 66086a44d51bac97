/*
 * Keeps a view's parent from laying out while a visibility animation runs, and sets the view's
 * transition visibility when that animation stops. The constructor reads the parent and suppresses
 * its layout at once. Pause and a forward animation end lift the suppression, and resume applies
 * it again. Unless the animation was cancelled, pause and a forward end apply the stored
 * visibility, and resume sets VISIBLE; a reversed start also sets VISIBLE. suppressLayout calls
 * the parent only when the requested state differs from suppressed and the parent is not null.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class SuppressLayoutListener extends AnimatorListenerAdapter implements TransitionListener {

    public final boolean canSuppressLayout = true;
    public boolean suppressed;
    public boolean cancelled = false;
    public final View view;
    public final int visibility;
    public final ViewGroup parent;

    public SuppressLayoutListener(View view, int transitionVisibility) {
        this.view = view;
        this.visibility = transitionVisibility;
        // Read once; a view with no parent leaves this null, and every later layout or invalidate
        // call then does nothing.
        this.parent = (ViewGroup) view.getParent();
        suppressLayout(true);
    }

    @Override
    public void onTransitionPause() {
        suppressLayout(false);
        if (!cancelled) {
            ViewUtils2.setTransitionVisibility(view, visibility);
        }
    }

    @Override
    public void onTransitionResume() {
        suppressLayout(true);
        if (!cancelled) {
            ViewUtils2.setTransitionVisibility(view, View.VISIBLE);
        }
    }

    @Override
    public void onTransitionStart(Transition3 transition) {
    }

    @Override
    public void onTransitionEnd(Transition3 transition) {
        // Detaches itself when the transition ends, so it gets no later transition callbacks.
        transition.removeListener(this);
    }

    @Override
    public void onTransitionCancel(Transition3 transition) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Only records the cancel; Android still calls onAnimationEnd afterwards, which then lifts
        // the suppression without applying the visibility.
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            ViewUtils2.setTransitionVisibility(view, visibility);
            if (this.parent != null) {
                this.parent.invalidate();
            }
        }
        suppressLayout(false);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {
        if (isReverse) {
            ViewUtils2.setTransitionVisibility(view, View.VISIBLE);
            if (this.parent != null) {
                this.parent.invalidate();
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        // A reversed run skips this, so the view stays VISIBLE as set at its reverse start, and
        // layout stays suppressed.
        if (!isReverse) {
            if (!cancelled) {
                ViewUtils2.setTransitionVisibility(view, visibility);
                if (this.parent != null) {
                    this.parent.invalidate();
                }
            }
            suppressLayout(false);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    public void suppressLayout(boolean suppress) {
        // suppressed changes only after a successful call, so with a null parent it stays false
        // and later calls keep doing nothing.
        if (canSuppressLayout && suppressed != suppress) {
            if (this.parent != null) {
                this.suppressed = suppress;
                ViewGroupUtils.suppressLayout(this.parent, suppress);
            }
        }
    }
}
