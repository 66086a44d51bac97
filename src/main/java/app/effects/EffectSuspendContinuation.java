/*
 * Holds the suspended state of EffectRunner.run: two spilled locals, the last result and the
 * resume label. When resumed, it stores the value, sets the top bit of label to flag the re-entry,
 * and calls run again with itself.
 */
package app.effects;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EffectSuspendContinuation extends ContinuationImpl {
    public Object spilledFirst;
    public Object spilledSecond;
    public Object result;
    public int label;
    public final EffectRunner outer;

    public EffectSuspendContinuation(EffectRunner runner, ContinuationImpl completion) {
        super(completion);
        this.outer = runner;
    }

    @Override  // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= -2147483648;
        return this.outer.run(null, this);
    }
}
