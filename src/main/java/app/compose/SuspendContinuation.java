/*
 * Continuation frame for ToastController.showToast. It keeps spilled locals, a Mutex, the last
 * result and a label, and re-enters showToast with itself on resume.
 */
package app.compose;

import app.coroutines5.Continuation3;

import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation extends Continuation3 {
    public Object L$0;
    public Object L$1;
    public Mutex L$2;
    public Object result;
    public int label;
    public final ToastController this$0;

    public SuspendContinuation(ToastController toastController, Continuation3 completion) {
        super(completion);
        this.this$0 = toastController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks the frame as resuming, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.showToast(null, this);
    }
}
