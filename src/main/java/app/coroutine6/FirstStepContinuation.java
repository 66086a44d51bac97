/*
 * Saves the suspended state of ButtonVariation.runFirstStep. The result field keeps the value
 * resumed with, and L$0 and L$1 keep saved references. On resumption, invokeSuspend sets the sign
 * bit of label and re-enters runFirstStep with this frame.
 */
package app.coroutine6;

import app.coroutines5.Continuation3;

public final class FirstStepContinuation extends Continuation3 {
    public final ButtonVariation this$0;
    public Object result;
    public int label;
    public ButtonVariation L$0;
    public ButtonVariation L$1;

    public FirstStepContinuation(ButtonVariation buttonVariation, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = buttonVariation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runFirstStep(this);
    }
}
