/*
 * Suspend lambda of two arguments that checks whether a DataState is the expected object. invoke
 * uses create to make a fresh copy holding the argument in value, then runs invokeSuspend on that
 * copy. invokeSuspend compares by reference unless expected is a ValueHolder or a
 * ComposableScreen.
 */
package app.datastore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Tells whether the given state is still the expected one.
 */
public final class IsUnchangedCheck extends iR.i_2 implements Function2 {
    public Object value;
    public final DataState expected;
    public IsUnchangedCheck(DataState expected, gR.a_2 completion) {
        super(2, completion);
        this.expected = expected;
    }
    @Override
    public final gR.a_2 create(Object value, gR.a_2 completion) {
        IsUnchangedCheck copy = new IsUnchangedCheck(this.expected, completion);
        copy.value = value;
        return copy;
    }
    @Override
    public final Object invoke(Object data, Object continuation) {
        return ((IsUnchangedCheck) create((DataState) data, (gR.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        hR.a_2 suspended = hR.a_2.COROUTINE_SUSPENDED;
        SN.b_2.W(result);
        DataState value = (DataState) this.value;
        DataState expected = this.expected;
        // If expected is a ValueHolder or a ComposableScreen, the result is false even when value
        // is the same object.
        return !(expected instanceof ValueHolder) && !(expected instanceof ComposableScreen) && value == expected;
    }
}
