/*
 * Update step that loads a composition into an AnimationState and positions it, without ever
 * suspending. create copies the captured arguments into a fresh instance bound to the given
 * continuation, and invoke runs that instance at once with Unit. invokeSuspend rethrows a failed
 * result before writing any state.
 */
package animation;

import com.airbnb.lottie.LottieComposition;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutines.intrinsics.CoroutineState;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationStateSuspendFunction extends SuspendLambda implements Function1<Object, Object> {
    public final AnimationState $this_update;
    public final float $progress;
    public final LottieComposition $it;
    public final int $iteration;
    public final boolean $resetLastFrameNanos;

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Continuation completion) {
        return new AnimationStateSuspendFunction(this.$this_update, this.$it, this.$progress, this.$iteration, this.$resetLastFrameNanos, completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object completion) {
        return ((AnimationStateSuspendFunction) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public AnimationStateSuspendFunction(AnimationState animationState, LottieComposition lottieComposition, float f, int i, boolean z, Continuation continuation) {
        super(1, continuation);
        this.$this_update = animationState;
        this.$it = lottieComposition;
        this.$progress = f;
        this.$iteration = i;
        this.$resetLastFrameNanos = z;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The composition is written before setProgress because frame snapping in setProgress
        // reads it, so the new progress snaps to the new composition's frame count.
        this.$this_update.composition.setValue(this.$it);
        this.$this_update.setProgress(this.$progress);
        this.$this_update.setIteration(this.$iteration);
        // Each update leaves isPlaying false.
        this.$this_update.isPlaying.setValue(Boolean.FALSE);
        // Long.MIN_VALUE makes the next advanceFrame treat the gap as zero, so the jump to the new
        // progress is not followed by a large time step.
        if (this.$resetLastFrameNanos) {
            this.$this_update.lastFrameTime.setValue(Long.MIN_VALUE);
        }
        return Unit.INSTANCE;
    }
}
