/*
 * Holds the suspended state for TokenAuthenticator.getRefreshedToken. On resume it saves the
 * result, sets bit 31 of label and re-enters getRefreshedToken with itself as the continuation.
 */
package app.auth.token;

import app.coroutines5.Continuation3;

public final class StepTwoContinuation extends Continuation3 {
    public StepTwoContinuation(TokenAuthenticator owner, Continuation3 completion) { super(completion); this.owner = owner; }
    public final TokenAuthenticator owner;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result; this.label |= 0x80000000;
        return owner.getRefreshedToken(this);
    }
}
