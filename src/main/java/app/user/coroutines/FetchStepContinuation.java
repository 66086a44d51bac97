package app.user.coroutines;

import cR.q_2;

/**
 * Continuation state for the suspending identity-documents fetch.
 */
public final class FetchStepContinuation extends iR.c_2 {
    public final IdentityDocumentsRepository owner;
    public int label;
    public Object result;

    public FetchStepContinuation(IdentityDocumentsRepository identityDocumentsRepository, iR.c_2 continuation) {
        super(continuation);
        this.owner = identityDocumentsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so the callee reuses this frame instead of
        // wrapping it again.
        this.label |= Integer.MIN_VALUE;
        Object identityDocuments = this.owner.getIdentityDocuments(this);
        if (identityDocuments == hR.a_2.COROUTINE_SUSPENDED) {
            return identityDocuments;
        }
        // A finished call's value is wrapped in q_2 before it goes back to the resumed caller.
        return new q_2(identityDocuments);
    }
}
