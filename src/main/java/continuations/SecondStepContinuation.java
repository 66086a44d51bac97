/*
 * Saves the state of a suspended removeFavorite call on the favorites repository. invokeSuspend
 * records the resumed value, marks label as resumed, and calls removeFavorite again with a null
 * argument and itself as the continuation.
 */
package continuations;

import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result2;

public final class SecondStepContinuation extends Continuation3 {

    public Object result;
    public int label;
    public final FavoritesRepositoryImpl owner;

    public SecondStepContinuation(FavoritesRepositoryImpl owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arguments) {
        this.result = arguments;
        // the sign bit marks this call as a resumption of the suspended function
        int newCC = this.label | Integer.MIN_VALUE;
        this.label = newCC;
        FavoritesRepositoryImpl result = this.owner;

        Object res = result.removeFavorite(null, this);
        // A suspension marker is returned unchanged; any other value is wrapped in Result2.
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return res;
        }

        return new Result2(res);
    }

}
