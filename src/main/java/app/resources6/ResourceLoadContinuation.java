/*
 * Carries a suspended DefaultHolder.load call, with slots for a loader, two Object arrays,
 * Resources, a key and an index. On resume it keeps the value in lastResult, sets the sign bit of
 * state and returns the result of load(0, this, null).
 */
package app.resources6;

import android.content.res.Resources;

import app.coroutines.jvm.BaseContinuation;
import app.text.DefaultHolder;

public final class ResourceLoadContinuation extends BaseContinuation {
    public final DefaultHolder owner;
    public DefaultHolder loader;
    public Object[] values;
    public Object[] args;
    public Resources resources;
    public String key;
    public int index, state;
    public Object lastResult;

    public ResourceLoadContinuation(DefaultHolder owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        lastResult = result;
        state |= Integer.MIN_VALUE;
        return owner.load(0, this, null);
    }
}
