/*
 * Holds the suspended state for TokenAuthenticator.getAccessToken. When resumed, it stores the
 * incoming result, sets bit 31 of label and calls getAccessToken again with itself.
 */
package app.auth.token;

import app.coroutines5.Continuation3;

public final class StepOneContinuation extends Continuation3 {
    public StepOneContinuation(TokenAuthenticator owner, Continuation3 completion) { super(completion); this.owner = owner; }
    public final TokenAuthenticator owner;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result; this.label |= 0x80000000;
        return owner.getAccessToken(this);
    }
}
