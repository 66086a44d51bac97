/*
 * Suspension state for ConsentUpdater.updateConsent. On resume it records the result, marks label
 * and calls updateConsent again with itself.
 */
package crm;

import app.coroutines5.Continuation3;

public final class ProcessContinuation extends Continuation3
{
    public int label;
    public final ConsentUpdater owner;
    public Object result;

    public ProcessContinuation(ConsentUpdater owner, Continuation3 completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result)
    {
        this.result = $result;
        // Sets the sign bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateConsent(null, false, this);
    }
}
