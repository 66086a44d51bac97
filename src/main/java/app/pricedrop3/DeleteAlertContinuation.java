/*
 * A continuation for deleteAlert. The resumed value goes into value, label gets its sign bit, and
 * deleteAlert runs again with 0 and itself.
 */
package app.pricedrop3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;

import result.Result2;

public final class DeleteAlertContinuation extends Continuation3 {
    public int label;
    public final DeleteMelroDex owner;
    public Object result;
    public long startTime;
    public Object value;

    public DeleteAlertContinuation(DeleteMelroDex deleteMelroDex, Continuation3 continuation3) {
        super(continuation3);
        this.owner = deleteMelroDex;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        Object deleteAlert = this.owner.deleteAlert(0L, this);
        // The suspension marker is returned as is; any other result is wrapped in a Result2.
        return deleteAlert == CoroutineSingletons.COROUTINE_SUSPENDED ? deleteAlert : new Result2(deleteAlert);
    }
}
