/*
 * Resumes IdentityDocumentsRepository.getIdentityDocuments after it suspends, with owner as the
 * repository to re-enter.
 */
package app.user.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result2;

public final class FetchStepContinuation extends ContinuationImpl {
    public final IdentityDocumentsRepository owner;
    public int label;
    public Object result;

    public FetchStepContinuation(IdentityDocumentsRepository identityDocumentsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = identityDocumentsRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags the coming call as a resumption through this object, and the
        // lower bits keep the suspension point it returns to.
        this.label |= Integer.MIN_VALUE;
        Object identityDocuments = this.owner.getIdentityDocuments(this);
        // The suspension marker is passed up as is, so the caller suspends too.
        if (identityDocuments == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return identityDocuments;
        }
        // A finished call's value is wrapped in Result2 before it goes back to the resumed caller.
        return new Result2(identityDocuments);
    }
}
