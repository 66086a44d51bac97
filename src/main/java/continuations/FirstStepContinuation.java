/*
 * Saves the state of a suspended addFavorite call on the favorites repository. invokeSuspend
 * records the resumed value in result, marks label as resumed, and calls addFavorite again with a
 * null favorite and itself as the continuation.
 */
package continuations;

import app.coroutines5.Continuation3;
import app.favorites.Favorite;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result2;

public final class FirstStepContinuation extends Continuation3 {
    public Favorite input;
    public Object result;
    public int label;
    public final FavoritesRepositoryImpl outer;


    public FirstStepContinuation(FavoritesRepositoryImpl outerClass, Continuation3 continuation3) {
        super(continuation3);
        this.outer = outerClass;
    }

    @Override
    public final Object invokeSuspend(Object arguments) {
        this.result = arguments;
        // the sign bit marks this call as a resumption of the suspended function
        int newCC = this.label | Integer.MIN_VALUE;
        this.label = newCC;
        FavoritesRepositoryImpl result = this.outer;

        Object res = result.addFavorite(null, this);
        // A suspension marker is returned unchanged so the caller suspends too; any other value is
        // wrapped in Result2.
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return res;
        }

        return new Result2(res);
    }
}
