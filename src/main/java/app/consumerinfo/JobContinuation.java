/*
 * Holds the resume state for ConsumerInfoSaver.save: invokeSuspend stores the result, sets the
 * sign bit of label, and calls save again with null and this object.
 */
package app.consumerinfo;

import app.coroutines5.Continuation3;

public final class JobContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final ConsumerInfoSaver owner;

    public JobContinuation(ConsumerInfoSaver owner, final Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.save(null, this);
    }


}
