/*
 * Holds Lottie playback state as Compose snapshot states, so readers of progress recompose when it
 * changes. advanceFrame is the per-frame step: it turns the time since the previous frame into a
 * progress delta and scales it by the float in bindingPair. It then wraps or stops at the ends and
 * counts iterations against a limit. setProgress is the only writer of rawProgress and progress
 * here. Every state uses the never-equal policy, so each write notifies readers even when the
 * value is unchanged.
 */
package animation;

import androidx.compose.foundation.MutatorMutex;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import com.airbnb.lottie.LottieComposition;
import kotlin.ranges.RangesKt;

public final class AnimationState implements State {
    public final MutableState compositionValue;

    public final MutableState composition;

    public final State bindingPair;

    public final MutableState maxIterations;

    public final MutableState snapToFrames;

    public final MutableState operation;

    public final MutableState iteration;

    public final MutableState lastFrameTime;

    public final MutatorMutex mutatorMutex;

    public final MutableState progress;

    public final MutableState drawableId;

    public final MutableState isPlaying;

    public final State duration;

    public final MutableState rawProgress;

    public AnimationState() {
        Boolean bool = Boolean.FALSE;
        SnapshotMutationPolicy neverEqual = SnapshotStateKt.neverEqualPolicy();
        this.isPlaying = SnapshotStateKt.mutableStateOf(bool, neverEqual);
        Integer one = 1;
        this.iteration = SnapshotStateKt.mutableStateOf(one, neverEqual);
        this.maxIterations = SnapshotStateKt.mutableStateOf(one, neverEqual);
        this.drawableId = SnapshotStateKt.mutableStateOf(bool, neverEqual);
        this.compositionValue = SnapshotStateKt.mutableStateOf(null, neverEqual);
        this.operation = SnapshotStateKt.mutableStateOf(Float.valueOf(1.0f), neverEqual);
        this.snapToFrames = SnapshotStateKt.mutableStateOf(bool, neverEqual);
        this.bindingPair = SnapshotStateKt.derivedStateOf(new AttachStateListener(this, 1));
        this.composition = SnapshotStateKt.mutableStateOf(null, neverEqual);
        Float f = Float.valueOf(0.0f);
        this.rawProgress = SnapshotStateKt.mutableStateOf(f, neverEqual);
        this.progress = SnapshotStateKt.mutableStateOf(f, neverEqual);
        // Long.MIN_VALUE marks that no frame has been seen yet; advanceFrame then uses an elapsed
        // time of 0, so the first frame after a reset does not jump.
        this.lastFrameTime = SnapshotStateKt.mutableStateOf(Long.MIN_VALUE, neverEqual);
        this.duration = SnapshotStateKt.derivedStateOf(new AttachStateListener(this, 0));
        SnapshotStateKt.derivedStateOf(new AttachStateListener(this, 2));
        this.mutatorMutex = new MutatorMutex();
    }

    /**
     * Returns false only when the wrapped iterations would exceed the iterations limit; with no
     * composition it changes nothing and returns true. Example at a positive speed of 1 with a 100
     * ms composition: a 16,700,000 ns gap truncates to 16 ms, giving a delta of 0.16. From
     * rawProgress 0.9 the overshoot is 0.06, so with iteration 1 and a limit of 2 the iteration
     * becomes 2 and progress 0.06, while with a limit of 1 playback stops.
     */
    public static final boolean advanceFrame(AnimationState state, int iterations, long frameTimeNanos) {
        LottieComposition lottieComposition = (LottieComposition) state.composition.getValue();
        boolean continuePlaying = true;
        if (lottieComposition != null) {
            MutableState lastFrameTime = state.lastFrameTime;
            long elapsedNanos = ((Number) lastFrameTime.getValue()).longValue() == Long.MIN_VALUE ? 0L
                    : frameTimeNanos - ((Number) lastFrameTime.getValue()).longValue();
            lastFrameTime.setValue(frameTimeNanos);
            MutableState compositionValue = state.compositionValue;
            // a set value cannot be cast to the expected function type
            if (compositionValue.getValue() != null) {
                throw new ClassCastException();
            }
            if (compositionValue.getValue() != null) {
                throw new ClassCastException();
            }
            float progressDelta = elapsedNanos / 1000000 / lottieComposition.getDuration();
            State bindingPair = state.bindingPair;
            float scaledDelta = ((Number) bindingPair.getValue()).floatValue() * progressDelta;
            float speed = ((Number) bindingPair.getValue()).floatValue();
            MutableState rawProgress = state.rawProgress;
            float overshoot;
            // A negative speed plays backwards, so the overshoot is measured past 0 instead of
            // past 1; rawProgress 0.1 with a delta of -0.16 overshoots by 0.06.
            if (speed < 0.0f) {
                overshoot = 0.0f - (((Number) rawProgress.getValue()).floatValue() + scaledDelta);
            } else {
                overshoot = ((Number) rawProgress.getValue()).floatValue() + scaledDelta - 1.0f;
            }
            if (overshoot < 0.0f) {
                // Reads rawProgress rather than the published progress, so rounding from frame
                // snapping never accumulates across frames.
                state.setProgress(RangesKt.coerceIn(((Number) rawProgress.getValue()).floatValue(), 0.0f, 1.0f) + scaledDelta);
            } else {
                // Each whole unit of overshoot is an extra lap, plus one for crossing the end
                // itself; an overshoot of 1.3 adds 2 iterations and leaves 0.3.
                int fullIterations = (int) (overshoot / 1.0f);
                int iterationsToAdd = fullIterations + 1;
                if (state.getIteration() + iterationsToAdd > iterations) {
                    state.setProgress(state.getDuration());
                    state.setIteration(iterations);
                    continuePlaying = false;
                } else {
                    state.setIteration(state.getIteration() + iterationsToAdd);
                    float remainder = overshoot - fullIterations * 1.0f;
                    // The leftover is applied from the start edge of the playing direction: 0.06
                    // forward gives 0.06, backwards gives 0.94.
                    state.setProgress(((Number) bindingPair.getValue()).floatValue() < 0.0f ? 1.0f - remainder : 0.0f + remainder);
                }
            }
        }
        return continuePlaying;
    }

    public static final void setPlaying(AnimationState state, boolean playing) {
        state.isPlaying.setValue(playing);
    }

    public final float getDuration() {
        return ((Number) this.duration.getValue()).floatValue();
    }

    public final int getIteration() {
        return ((Number) this.iteration.getValue()).intValue();
    }

    public final void setIteration(int i) {
        this.iteration.setValue(Integer.valueOf(i));
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(((Number) this.progress.getValue()).floatValue());
    }

    /**
     * Keeps the exact value in rawProgress. When snapToFrames is on and a composition is set,
     * progress gets the value rounded down to a whole frame; with 60 frames, 0.51 becomes 0.5.
     */
    public final void setProgress(float value) {
        this.rawProgress.setValue(Float.valueOf(value));
        if (((Boolean) this.snapToFrames.getValue()).booleanValue()) {
            LottieComposition lottieComposition = (LottieComposition) this.composition.getValue();
            if (lottieComposition != null) {
                // snap to the start of the current frame
                value -= value % (1 / lottieComposition.getDurationFrames());
            }
        }
        this.progress.setValue(Float.valueOf(value));
    }
}
