/*
 * Holds the suspended state of ButtonVariation.runSecondStep, with one saved ButtonVariation in
 * L$0. On resumption, invokeSuspend stores the value in result, sets the sign bit of label, and
 * calls runSecondStep again with this frame.
 */
package app.coroutine6;

import app.coroutines5.Continuation3;

public final class SecondStepContinuation extends Continuation3 {
    public final ButtonVariation this$0;
    public Object result;
    public int label;
    public ButtonVariation L$0;

    public SecondStepContinuation(ButtonVariation buttonVariation, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = buttonVariation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runSecondStep(this);
    }
}
