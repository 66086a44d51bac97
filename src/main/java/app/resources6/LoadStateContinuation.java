/*
 * Carries a suspended DefaultHolder.loadState call and has a key slot. On resume it stores the
 * value, sets the sign bit of state and calls loadState with null and itself.
 */
package app.resources6;

import app.coroutines.jvm.BaseContinuation;
import app.text.DefaultHolder;

public final class LoadStateContinuation extends BaseContinuation {
    public final DefaultHolder owner;
    public String key;
    public Object result;
    public int state;

    public LoadStateContinuation(DefaultHolder owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.loadState(null, this);
    }
}
