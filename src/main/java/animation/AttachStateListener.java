package animation;

import com.airbnb.lottie.LottieComposition;

import kotlin.jvm.functions.Function0;

/**
 * The derived values of an AnimationState, selected by kind: 0 the progress the animation ends at
 * (0 when playing backwards, 1 forwards, 0 without a composition), 1 the frame speed (the speed,
 * negated on even iterations when the animation reverses on repeat), 2 whether the last iteration
 * has reached its end progress.
 */
public final class AttachStateListener implements Function0<Object> {
    public final AnimationState state;
    public final int kind;

    public AttachStateListener(AnimationState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                LottieComposition composition = (LottieComposition) state.composition.getValue();
                if (composition == null) {
                    return 0.0f;
                }
                float speed = ((Number) state.operation.getValue()).floatValue();
                return speed < 0.0f ? 0.0f : 1.0f;
            }
            case 1: {
                float speed = ((Number) state.operation.getValue()).floatValue();
                boolean reverseOnRepeat = ((Boolean) state.drawableId.getValue()).booleanValue();
                return reverseOnRepeat && state.getIteration() % 2 == 0 ? -speed : speed;
            }
            default: {
                int maxIterations = ((Number) state.maxIterations.getValue()).intValue();
                float progress = ((Number) state.progress.getValue()).floatValue();
                return state.getIteration() == maxIterations && progress == state.getDuration();
            }
        }
    }
}
