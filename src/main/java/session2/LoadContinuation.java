/*
 * Keeps the state of a suspended SessionLoader.load call; when resumed it saves the result, sets
 * the top bit of state and re-enters load with a null first argument and itself.
 */
package session2;

import app.coroutines5.Continuation3;

public final class LoadContinuation extends Continuation3 {
    public final SessionLoader loader;
    public SessionLoader cachedLoader;
    public String key;
    public Object result;
    public int state;

    public LoadContinuation(SessionLoader sessionLoader, Continuation3 continuation3) {
        super(continuation3);
        this.loader = sessionLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
