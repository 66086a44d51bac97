/*
 * Saves buildNextStep's progress across a suspension, keeping an IntRange, a Form, a
 * BuybackQuestionStep and the awaited result, then on resume re-enters buildNextStep with itself.
 */
package app.continuation;

import buyback2.BuybackQuestionStep;
import buyback2.Form;
import app.coroutines5.Continuation3;
import kotlin.ranges.IntRange;

/**
 * Continuation of {@link DeviceDetector#buildNextStep}.
 */
public final class SuspendStateI extends Continuation3 {
    public Object value;

    public IntRange source;

    public Form target;

    public BuybackQuestionStep converter;

    public Object state;

    public int flags;

    public final DeviceDetector owner;

    public SuspendStateI(DeviceDetector owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object _arg) {
        // Unlike the sibling classes, this one stores the resume result in state, not value.
        this.state = _arg;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.buildNextStep(null, null, this);
    }
}
