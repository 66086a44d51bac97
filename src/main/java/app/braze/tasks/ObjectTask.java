/*
 * Holds an untyped value with a selector and, on invoke, either passes the value to the chosen
 * call or builds a TrackerHolder from it.
 */
package app.braze.tasks;

import app.lazy.LazyValue;

import bo.app.q1_2;

import lorveria.TrackerHolder;
import lorveria.LorveRiaTracker;

import kotlin.jvm.functions.Function0;

public final class ObjectTask implements Function0 {

    public final int kind;
    public final Object value;

    /**
     * Unlike the sibling tasks, kind comes first in the argument list here.
     */
    public ObjectTask(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return com.braze.support.c_2.c(value);
            case 1:
                return com.braze.support.c_2.d(value);
            case 2:
                return com.braze.support.c_2.a(value);
            case 3:
                return com.braze.support.c_2.b(value);
            case 4:
                // Kind 4 requires value to be a LazyValue whose getValue yields a LorveRiaTracker;
                // any other type throws ClassCastException, and a null value fails with
                // NullPointerException.
                return new TrackerHolder(((LorveRiaTracker) ((LazyValue) value).getValue()));
            default:
                return q1_2.a(value);
        }
    }
}
