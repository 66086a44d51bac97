/*
 * Continuation for FavoriteButton.animate: resuming stores the incoming value, sets the sign bit
 * of resumeState and calls animate again with itself, returning its result as is, suspension
 * marker included.
 */
package app.favorites3;

import android.animation.AnimatorSet;

import app.coroutines5.Continuation3;

import com.jalnerio.shared.components.favorites.button.FavoriteButton;

public final class FavoriteAnimation extends Continuation3 {
    public AnimatorSet animatorSet;
    public Object result;
    public int resumeState;
    public final FavoriteButton button;

    public FavoriteAnimation(FavoriteButton button, Continuation3 completion) {
        super(completion);
        this.button = button;
    }

    /**
     * OR keeps the lower bits unchanged, so a state of 2 becomes 2 | MIN_VALUE = -2147483646.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        return this.button.animate(this);
    }
}
