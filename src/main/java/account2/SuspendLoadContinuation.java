/*
 * Holds the resume state of AccountViewModel.handleEvent. When resumed, it stores the result and
 * re-enters handleEvent with itself as the continuation.
 */
package account2;

import androidx.lifecycle.MutableLiveData;

import app.coroutines5.Continuation3;

public final class SuspendLoadContinuation extends Continuation3 {
    public AccountViewModel L$0;
    public MutableLiveData L$1;
    public Object result;
    public int signal;
    public final AccountViewModel this$0;

    public SuspendLoadContinuation(AccountViewModel accountViewModel, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = accountViewModel;
    }

    @Override // app.coroutines5.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit and leaves the low 31 bits intact, so a signal of 2 becomes
        // -2147483646.
        this.signal |= Integer.MIN_VALUE;
        return AccountViewModel.handleEvent(this.this$0, (MutableLiveData) null, (Continuation3) this);
    }
}
