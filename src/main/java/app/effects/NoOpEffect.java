/*
 * Effect that does nothing: execute and reduce ignore their arguments and return Unit, and both
 * contexts come from the shared EffectContexts.
 */
package app.effects;

import kotlin.Unit;

import callbacks.SuspendCallback;
import functions.SuspendFunction5;

public final class NoOpEffect implements Stateful, Effect {
    public static final NoOpEffect NO_OP;
    /**
     * A second, separate instance. getNextEffect on either instance returns this one, so following
     * next effects from NO_OP reaches SELF_TRANSITION and then stays there.
     */
    public static final NoOpEffect SELF_TRANSITION;

    static {
        NO_OP = new NoOpEffect();
        SELF_TRANSITION = new NoOpEffect();
    }

    @Override  // app.effects.Effect
    public Object execute(ClickedProductContext context, SuspendCallback callback) {
        return Unit.a;
    }

    @Override  // app.effects.Effect
    public SuspendFunction5 getInputContext() {
        return EffectContexts.INPUT;
    }

    @Override  // app.effects.Stateful
    public Effect getNextEffect() {
        return NoOpEffect.SELF_TRANSITION;
    }

    @Override  // app.effects.Effect
    public SuspendFunction5 getOutputContext() {
        return EffectContexts.OUTPUT;
    }

    @Override  // app.effects.Effect
    public Object reduce(AddressFormResult result) {
        return Unit.a;
    }
}
