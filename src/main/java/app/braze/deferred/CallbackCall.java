/*
 * Holds a Function0 and, when invoked, either hands it to one of three helpers or, for case 2,
 * runs it in place and returns Unit.
 */
package app.braze.deferred;

import bo.app.o0_2;

import com.braze.support.BrazeLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred call around a captured Function0; caseIndex picks what is done with it.
 */
public final class CallbackCall implements Function0 {

    public final int caseIndex;
    public final Function0 callback;

    public CallbackCall(int index, Function0 callback) {
        this.caseIndex = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return com.braze.c_2.a(this.callback);
            case 1: return BrazeLogger.b(this.callback);
            case 2:
                // Case 2 discards the callback's own result and reports Unit instead. A null
                // callback would throw a NullPointerException here.
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                return o0_2.a(this.callback);
        }
    }
}
