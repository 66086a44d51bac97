/*
 * Suspension state for PreferencesRepositoryImpl.getPreferences. On resume it stores the result
 * and calls getPreferences again with itself.
 */
package crm;

import app.coroutines5.Continuation3;

public final class RetryContinuation extends Continuation3
{
    public int label;
    public final PreferencesRepositoryImpl owner;
    public Object result;

    public RetryContinuation(PreferencesRepositoryImpl owner, Continuation3 completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result)
    {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Returns whatever getPreferences yields, including a suspension marker.
        return this.owner.getPreferences(this);
    }
}
