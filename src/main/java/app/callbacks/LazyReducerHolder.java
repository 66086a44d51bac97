/*
 * Stores a suspend lambda in a public field and returns it cast to Function2.
 */
package app.callbacks;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LazyReducerHolder {
    public SuspendLambda reducer;

    public final Function2 getReducer() {
        return (Function2) this.reducer;
    }
}
