/*
 * Carries a suspended DefaultHolder.loadText call and has key and source slots. On resume it
 * stores the value, sets the sign bit of state and calls loadText with two nulls and itself,
 * returning that call's result.
 */
package app.resources6;

import app.coroutines.jvm.BaseContinuation;
import app.text.DefaultHolder;
import app.tracking4.AnalyticsUrls;

public final class LoadTextContinuation extends BaseContinuation {
    public final DefaultHolder owner;
    public String key;
    public AnalyticsUrls source;
    public Object result;
    public int state;

    public LoadTextContinuation(DefaultHolder owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.loadText(null, null, this);
    }
}
